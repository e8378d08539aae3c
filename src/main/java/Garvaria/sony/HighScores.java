/*
 * Keeps high-score entries in the record store "ppp", each record holding a name written with
 * writeUTF followed by an int score. The class is its own RecordComparator, ranking higher scores
 * first and equal scores by name. loadScores copies the ranked entries into the static names and
 * scores arrays that HighscoresForm reads; saveScore adds records until maxRecords exist and then
 * can only replace the lowest-ranked one. Errors from the store are caught and dropped, so a
 * failing call leaves the arrays and records as they were.
 */
package Garvaria.sony;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class HighScores implements RecordComparator 
{
    private RecordStore store = null;
    /**
     * Sizes the static arrays and is the count at which saveScore stops adding records and starts
     * replacing.
     */
    public static int maxRecords = 10;

    public static int[] scores;
    public static String[] names;
	public static int defaultCapacity = 10;

	/**
	 * Only loadScores sets this field, and saveScore reads it to decide between adding and
	 * replacing, so callers run loadScores before saveScore, as NameEntryForm does.
	 */
	int recordCount = 0;
    
    public HighScores() 
    {   
    	try 
    	{
    		// Opens the store, creating it if absent. If this throws, the arrays below are not
    		// allocated either, since they sit in the same try.
    		store = RecordStore.openRecordStore("ppp",true);
	        scores = new int[maxRecords];
	        names = new String[maxRecords];
    	}
    	catch (Exception e)
		{
			
		}
    }
    
    /**
     * Overwrites record ids 1 to maxRecords with a "--------" entry of score 0. setRecord throws
     * for an id that does not exist, and that is caught, so this only rewrites existing records
     * and never adds any.
     */
    public void clearRecords()
    {
    	for (int n=0;n<maxRecords;n++)
    	{
    		byte[] data = encodeEntry("--------",0);
    	    try
    	    {
    	    	// record ids start at 1
    	    	store.setRecord(n + 1, data, 0, data.length);
    	    }
    	    catch (Exception e)
    	    {
    	    	
    	    }
    	}
    }
    
    /**
     * Higher score precedes: scores 50 and 30 give PRECEDES. Equal scores fall back to
     * String.compareTo, so "ann" precedes "bob"; equal score and name give EQUIVALENT. A record
     * that cannot be read also yields EQUIVALENT.
     */
    public int compare(byte[] record_a, byte[] record_b) 
    {
    	try
    	{
    		int score_a=0,score_b=0;
	        String alias_a="",alias_b="";
        	
        	DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(record_a));
            DataInputStream inputStream2 = new DataInputStream(new ByteArrayInputStream(record_b));
            
            alias_a = inputStream.readUTF();
            score_a = inputStream.readInt();
        	
            alias_b = inputStream2.readUTF();
            score_b = inputStream2.readInt();
            
            if (score_a != score_b)
            {
            	if (score_a > score_b) return RecordComparator.PRECEDES;
            	else return RecordComparator.FOLLOWS;
            }
            else
            {
            	if (alias_a.compareTo(alias_b) == 0) return RecordComparator.EQUIVALENT;
            	else if (alias_a.compareTo(alias_b) < 0) return RecordComparator.PRECEDES;
            	else return RecordComparator.FOLLOWS;
            }   
    	}
    	catch (Exception e)
    	{
   		
    	}
    	
		return RecordComparator.EQUIVALENT;
        
    }
    
    /**
     * Layout is a 2-byte length, the name's modified UTF-8 bytes, then a 4-byte big-endian int;
     * "--------" with any score takes 2 + 8 + 4 = 14 bytes.
     */
    private byte[] encodeEntry(String name, int score) 
    {
        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(byteArrayStream);
        try 
        {
            stream.writeUTF(name);
            stream.writeInt(score);
            stream.close();
        }
        catch (Exception e) 
        {
        	
        }
        return byteArrayStream.toByteArray();
    }
    
    public void close() 
    {
        try 
        {
            if (store != null) {
                store.closeRecordStore();
            }
        }
        catch (Exception e) 
        {
        	
        }
    }

    /**
     * Returns the store's record count, or 0 if the call throws.
     */
    public int countRecords()
    {
    	int recordCount = 0;
    	try
    	{
    		recordCount = store.getNumRecords();
    	}
    	catch (Exception e)
    	{
    		
    	}
    	return recordCount;
    
    }
    
    
    
    /**
     * When the store is full, walks the ranked enumeration to its end so index holds the id of the
     * lowest-ranked record, and overwrites that record only if the new score is strictly greater.
     * Otherwise the entry is appended as a new record.
     */
    public void saveScore(String name, int newscore) 
	    {
	    	int index = 0;
	    	
	        try
	        {
    	
    		byte[] data = encodeEntry(name, newscore);
        	countRecords();
	        if (recordCount >= maxRecords) 
	        {
	            // The enumeration uses this class as comparator, so ids come highest score first.
	            RecordEnumeration re = store.enumerateRecords(null,  this, true);
	            // find the smallest score record
	            while (re.hasNextElement()) 
	            {		            
	            	try
	            	{
		            	index = re.nextRecordId();
		            	byte[] datatemp = store.getRecord(index);
		                DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(datatemp));
		                inputStream.readUTF();
		                inputStream.readInt();
	            	}
	            	catch (Exception e)
	            	{
	            		
	            	}
	            }
	            // index is the last id the loop visited, the lowest-ranked entry; if the
	            // enumeration was empty it is still 0, getRecord throws, and the outer catch ends
	            // the call.
	            byte[] datatemp = store.getRecord(index);
                DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(datatemp));
                inputStream.readUTF();
                int itemscore = inputStream.readInt();
                	// A tie with the lowest score does not replace it.
                	if (newscore > itemscore) 
	            	try 
		        	{
		            	store.setRecord(index, data, 0, data.length);
					}
					catch (Exception e) 
					{
					}
	            // Releases the enumeration's resources before leaving.
	            re.reset();
	            re.destroy();
	        } 
	        else 
	        {
	            try
		         {
		    			    	store.addRecord(data, 0, data.length);
		    			    	
		    	}
		    	catch (Exception e)
		    	{
		    			
		    	}
	        }
	    	}
	        catch (Exception e)
	        {
	        	
	        }
	    }
    
    /**
     * Copies ranked entries into names and scores from slot 0, and sets recordCount to the
     * enumeration's size. Entries past maxRecords are counted but not stored. x advances even when
     * a read fails, so that slot keeps its previous value.
     */
    public void loadScores() 
    {
    	int x=0;
    	try
    	{
    		RecordEnumeration re = store.enumerateRecords(null,  this, true);
        	recordCount = re.numRecords();
        	
            while (re.hasNextElement()) 
            {
                try 
	            {                    	
	            	int nextId = re.nextRecordId();
	                byte[] data = store.getRecord(nextId);
	                DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(data));   
	                
	                if (x<maxRecords)
	                {
    	                names[x] = inputStream.readUTF();
    	                scores[x] = inputStream.readInt();
    	                
	                }
	                
	            }
	            catch (Exception e) 
	            {
	            }	
            	x++;
            }    
    	
    		re.reset();
    		re.destroy();
    	}
    	catch (Exception e)
    	{
    		
    	}
    }
}
