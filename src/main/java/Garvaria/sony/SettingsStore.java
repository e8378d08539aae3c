/*
 * Keeps the sound and vibration settings in record 1 of the record store "uts", as two key and int
 * pairs where 0 means on and any other value means off. The usual order is construct,
 * initDefaults, loadSettings, read isSoundOn and isVibraOn, then close. writeSettings replaces
 * record 1. Store errors are caught and dropped, so the flags keep their last values when a read
 * fails.
 */
package Garvaria.sony;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class SettingsStore 
{
	
	/**
	 * Both start true and stay true when loadSettings cannot read the record.
	 */
	private boolean soundOn = true;
	private boolean vibraOn = true;
	private RecordStore store = null;

	public SettingsStore()
	{
		try
		{
			store = RecordStore.openRecordStore("uts",true);
		}
		catch (Exception e)
		{
			
		}
		
	}
	
	public void initDefaults(String key1,int val1,String key2,int val2) 
	{ 
	    try 
	    {
	        // Only an empty store gets the defaults, so a saved choice is never overwritten here.
	        if (store.getNumRecords() == 0) {
	             byte[] data = encodeSettings(key1,val1,key2,val2);
	             store.addRecord(data,0,data.length);
	        }
	    }
	    catch (Exception e) 
	       {
	       }
	}
	
	public void writeSettings(String key1,int val1,String key2,int val2) 
	{
	    byte[] data = encodeSettings(key1,val1,key2,val2);
	    try 
	    {
	    	// Replaces record 1, which must already exist; Config's constructor creates it via
	    	// initDefaults before any save.
	    	store.setRecord(1, data, 0, data.length);
	    }
	    catch (Exception e) 
	    {
	    }
	}
	
	/**
	 * Reads record 1 in the order written by encodeSettings. A flag changes only when its key
	 * matches: sound 0 sets soundOn true and sound 1 sets it false, while a pair whose key is not
	 * "sound" leaves soundOn as it was.
	 */
	public void loadSettings() 
	{
	    System.out.println("CZYTAM PAMIEC");
		try 
	     {
			 int nextId = 1;
			 byte[] data = store.getRecord(nextId);
	    	 DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(data));   
	         String key1 = inputStream.readUTF();
	         int val1 = inputStream.readInt();
	         String key2 = inputStream.readUTF();
	         int val2 = inputStream.readInt();
	         System.out.println(""+key1+" "+val1+"        "+key2+" "+val2);
	         if (key1.equals("sound")) 
	         {
	        	 if (val1 != 0) 
                 soundOn = false;
	        	 else
                 soundOn = true;
	         	}
	         if (key2.equals("vibra")) 
	         {
	              if (val2 != 0) 
                  vibraOn = false;
	              else
                  vibraOn = true;
	         	}
	     }
	     catch (Exception e) 
	     {
	     	//bez obslugi wyjatku (jesli baza danych pusta zwraca wyjatek potem sa zatowane wartosci domyslne	     	
	     }
	}
	
	
	public boolean isSoundOn() 
	{
	    return soundOn;
	}
	
	
	public boolean isVibraOn() 
	{
	    return vibraOn;
	}
	
	
	/**
	 * Layout is key1 as a length-prefixed UTF string, val1 as a 4-byte int, then key2 and val2 the
	 * same way.
	 */
	private byte[] encodeSettings(String key1,int val1,String key2,int val2) 
	{
	    ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
	    DataOutputStream stream = new DataOutputStream(byteArrayStream);
	    try 
	    {
	        stream.writeUTF(key1);
	        stream.writeInt(val1);
	        stream.writeUTF(key2);
	        stream.writeInt(val2);
	        stream.close();
	    }
	    catch (Exception e) 
	    {
	    }
	    return byteArrayStream.toByteArray();
	}
	
	
	/**
	 * Closes the store if it was opened; a failure to close is ignored.
	 */
	public void close() 
	{
	    try 
	    {
	        if (store != null) 
	    	{
	            store.closeRecordStore();
	        }
	    }
	    catch (Exception e) 
	    {
	    	
	    }
	}
	

}
