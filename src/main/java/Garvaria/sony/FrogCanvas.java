/*
 * Runs a lane-crossing frog game on a full-screen MIDP canvas. A worker thread (run) moves the
 * current level's vehicles or platforms, checks collisions and the four home slots, and asks for a
 * repaint after each step. Meanwhile paint draws the scene, HUD and time bar, and keyPressed moves
 * the frog. The two sides share state through fields: the static lives, points, level and home
 * flags, plus locked (blocks movement) and paused, gameOver and levelComplete (choose what paint
 * shows). startLevel must build a level's actor objects before run or paint touch them, which is
 * why showNotify calls it before startThread. A level ends when all four homes are filled; losing
 * with no lives left, or finishing level 12, reaches finishGame, which hands control back to the
 * midlet with a new screen number.
 */
package Garvaria.sony;

import com.hellomoto.fullscreen.FullCn;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The thread field doubles as the loop's run token. run keeps looping only while thread still
 * refers to the thread running it, so stopThread and pausing end the loop by setting thread to
 * null instead of interrupting it. The step already in progress always finishes first.
 */
class FrogCanvas extends FullCn implements Runnable
{
    /**
     * Used for two things: a Display lookup so the AlertType sounds can play, and startApp calls
     * after MIDP7210.screen is set, which switch the screen.
     */
    MIDP7210 midlet;
    Thread thread;
    /**
     * Lane rows shared by cars, trains, logs and leaves. startLevel passes them as the second
     * setup argument; lane1Y is the bottom lane and each lane is 20 px above the one before.
     */
    int lane1Y = 95, lane2Y = 75, lane3Y = 55, lane4Y = 35;
    /**
     * Chair lanes sit 5, 6, 7 and 8 px above the matching lane rows, and their steps are 21 px
     * rather than 20.
     */
    int chairLane1Y = 90, chairLane2Y = 69, chairLane3Y = 48, chairLane4Y = 27;
    /**
     * Kind codes passed as the last Platform constructor argument: logs and leaves on river
     * levels, chairs on chair levels.
     */
    int logType = 0, leafType = 1, chairType = 2;
    /**
     * Copied from Config.vibraOn each time showNotify runs.
     */
    public static boolean vibrationOn = true;
    /**
     * Copied from Config.soundOn in showNotify; gates every AlertType sound that loseLife and the
     * home checks in run play.
     */
    public static boolean soundOn = true;
    /**
     * Captured once in the constructor. paint, keyPressed, loseLife and startLevel read these
     * copies, not getWidth/getHeight.
     */
    public static int screenHeight;
    public static int screenWidth;
    /**
     * Static, so it outlives this canvas and nothing in this class resets it. loseLife decrements
     * it and ends the game once it goes below 0: starting from 3, the fourth lost life gives -1
     * and game over. paint draws one icon per remaining life, so none are drawn at 0 while play
     * goes on.
     */
    static int lives = 3;
    /**
     * Grows only when a level is completed: the time still left on the bar is added, e.g. a
     * timeLeft of 30 adds 30 points.
     */
    static int points = 0;
    /**
     * Levels repeat a cycle of four kinds: 1, 5, 9 cars; 2, 6, 10 trains; 3, 7, 11 logs and
     * leaves; 4, 8, 12 chairs. Level 13 triggers finishGame.
     */
    static int level = 1;
    /**
     * One flag per home slot. A slot is identified by the frog's centre x (Player.x + 5) falling
     * in 22–32, 48–58, 76–84 or 97–107. startLevel and loseLife clear all four.
     */
    static boolean home1 = false;
    static boolean home2 = false;
    static boolean home3 = false;
    static boolean home4 = false;
    /**
     * Device key codes for the four game actions, looked up once in the constructor.
     */
    private int keyUp;
    private int keyDown;
    private int keyLeft;
    private int keyRight;
    byte[] shortTone;
    byte[] mediumTone;
    byte[] longTone;
    /**
     * Drawn over each filled home at a position that depends on the scene's background.
     */
    Image closeboxImage;
    /**
     * Set by run when the time bar runs out, and cleared by startLevel. While it is set, paint
     * shows the time-up message for messageFrames frames.
     */
    boolean timeUp;
    /**
     * Holds the sprite state and the move methods. The position lives in the static Player.x and
     * Player.y, which this class also writes directly.
     */
    public Player player;
    /**
     * Fourteen vehicle slots. startLevel nulls them all and then builds only the slots its level
     * kind uses. paint and run call isActive on the slots of the current kind, so those slots must
     * be non-null.
     */
    private Vehicle vehicle1;
    private Vehicle vehicle2;
    private Vehicle vehicle3;
    private Vehicle vehicle4;
    private Vehicle vehicle5;
    private Vehicle vehicle6;
    private Vehicle vehicle7;
    private Vehicle vehicle8;
    private Vehicle vehicle9;
    private Vehicle vehicle10;
    private Vehicle vehicle11;
    private Vehicle vehicle12;
    private Vehicle vehicle13;
    private Vehicle vehicle14;
    /**
     * Thirteen platform slots, handled like the vehicle slots: startLevel nulls them all, then
     * fills them on river and chair levels only.
     */
    private Platform platform1;
    private Platform platform2;
    private Platform platform3;
    private Platform platform4;
    private Platform platform5;
    private Platform platform6;
    private Platform platform7;
    private Platform platform8;
    private Platform platform9;
    private Platform platform10;
    private Platform platform11;
    private Platform platform12;
    private Platform platform13;
    /**
     * Set by run once all four homes are filled. While it is set, run only sleeps and repaints,
     * and paint grows the wipe until paint itself clears the flag.
     */
    private boolean levelComplete;
    private boolean paused;
    /**
     * While true, keyPressed still updates the frog's facing state but skips every move. Set by
     * pause, loseLife, the end-of-level screen and finishGame.
     */
    private boolean locked;
    /**
     * Makes paint draw only the game-over text instead of the level. Set in loseLife when lives
     * drop below 0; cleared by finishGame and showNotify.
     */
    private boolean gameOver;
    Image okImage;
    Image frogImage;
    /**
     * Indexed by scene. Entries 0–2 load in the constructor; entry 3 loads in startLevel each time
     * a chair level starts.
     */
    Image[] backgrounds;
    /**
     * 0 cars, 1 trains, 2 river, 3 chairs. It chooses the background, where the home boxes are
     * drawn, the vertical step (18 px in scene 2, 20 px otherwise) and the top row in run.
     */
    int scene;
    Image[] carImages;
    Image[] trainImages;
    Image[] logImages;
    Image[] chairImages;
    /**
     * Width in pixels of the end-of-level wipe that paint draws; reset to 0 once it covers the
     * screen.
     */
    int wipe;
    /**
     * run subtracts 20 from countdown each step and adds 2 to counter whenever countdown is a
     * multiple of 100. From 1000 that is every fifth step: 980, 960, 940, 920, 900 gives +2.
     * Java's % keeps the sign, so -100 still matches after countdown goes negative.
     */
    int counter;
    int countdown;
    /**
     * Decremented by paint on each 400 ms tick; set to 35 by the constructor and loseLife, and to
     * 30 by startLevel.
     */
    int clock;
    /**
     * Set when the end-of-level score screen appears; the next non-zero key press restarts the
     * loop.
     */
    boolean waitForKey;
    Font smallFont;
    Font bigFont;
    /**
     * Bracket the drawing work of a single paint call; the difference is added to elapsed.
     */
    long frameStart;
    long frameEnd;
    /**
     * Frames left for the time-up message. run sets it to 14 and paint counts it down by one per
     * frame.
     */
    public int messageFrames;
    /**
     * timeMax is the width of the red bar and timeLeft the width of the yellow bar drawn over it.
     * run treats a timeLeft below 0 as the time being up.
     */
    int timeMax;
    int timeLeft;
    int reserved;
    /**
     * Adds up only the time spent inside paint, not wall-clock time, so the time bar drains by
     * accumulated drawing time.
     */
    long elapsed;
    
    /**
     * Sets fixed defaults, creates the frog at the bottom centre, records the screen size and
     * loads the images. Actors are not built here; showNotify does that through startLevel.
     */
    public FrogCanvas(final MIDP7210 midlet) {
        // keyPressed also accepts the keypad digits 2, 8, 4 and 6 beside these game actions.
        this.keyUp = this.getKeyCode(UP);
        this.keyDown = this.getKeyCode(DOWN);
        this.keyLeft = this.getKeyCode(LEFT);
        this.keyRight = this.getKeyCode(RIGHT);
        this.shortTone = new byte[] {2, 74, 58, 64, 4, 0, 7, 28, -62, -48};
        this.mediumTone = new byte[] {2, 74, 58, 64, 4, 0, 11, 28, -60, 26, 97, -58, 0};
        this.longTone = new byte[] {2, 74, 58, 64, 4, 0, 15, 28, -59, -111, -126, -118, -64, -44};
        this.timeUp = false;
        // The frog starts 5 px left of the centre line. The rest of the class uses Player.x + 5 as
        // the frog's centre.
        this.player = new Player(this.getWidth() / 2 - 5, this.getHeight() - 10);
        this.levelComplete = false;
        this.paused = false;
        this.locked = false;
        this.gameOver = false;
        this.backgrounds = new Image[4];
        this.scene = 0;
        this.carImages = new Image[3];
        this.trainImages = new Image[3];
        this.logImages = new Image[4];
        this.chairImages = new Image[2];
        this.wipe = 0;
        this.counter = 0;
        // Starts the countdown that run uses to pace counter; see counter.
        this.countdown = 1000;
        this.clock = 35;
        this.waitForKey = false;
        // The small font is for the HUD.
        this.smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        this.bigFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
        this.messageFrames = 35;
        // Placeholder bar values; startLevel and loseLife overwrite both for each level kind.
        this.timeMax = 64;
        this.timeLeft = 64;
        this.reserved = 0;
        this.elapsed = 0L;
        this.midlet = midlet;
        // Screen size is read once here and never refreshed, so later code assumes it does not
        // change.
        FrogCanvas.screenHeight = this.getHeight();
        FrogCanvas.screenWidth = this.getWidth();
        // All images share one try block. An exception stops loading at that image, leaving it and
        // the later entries null, and is only printed.
        try {
            this.frogImage = Image.createImage("/Garvaria/sony/images/zaba.png");
            this.backgrounds[0] = Image.createImage("/Garvaria/sony/images/tlo1.png");
            this.backgrounds[1] = Image.createImage("/Garvaria/sony/images/tlo2.png");
            this.backgrounds[2] = Image.createImage("/Garvaria/sony/images/tlo3.png");
            this.closeboxImage = Image.createImage("/Garvaria/sony/img/closebox.png");
            this.okImage = Image.createImage("/Garvaria/sony/img/ok.png");
            this.carImages[0] = Image.createImage("/Garvaria/sony/images/samochod 1.png");
            this.carImages[1] = Image.createImage("/Garvaria/sony/images/truck.png");
            this.carImages[2] = Image.createImage("/Garvaria/sony/images/samochod 3.png");
            this.trainImages[0] = Image.createImage("/Garvaria/sony/images/pociag1.png");
            this.trainImages[1] = Image.createImage("/Garvaria/sony/images/pociag2.png");
            this.trainImages[2] = Image.createImage("/Garvaria/sony/images/pociag3.png");
            this.logImages[0] = Image.createImage("/Garvaria/sony/images/kloda.png");
            this.logImages[1] = Image.createImage("/Garvaria/sony/images/lisc1.png");
            this.logImages[2] = Image.createImage("/Garvaria/sony/images/lisc2.png");
            this.logImages[3] = Image.createImage("/Garvaria/sony/images/lisc3.png");
            this.chairImages[0] = Image.createImage("/Garvaria/sony/images/krzeselko1.png");
            this.chairImages[1] = Image.createImage("/Garvaria/sony/images/krzeselko2.png");
        }
        catch (Exception ex) {
            System.out.println("" + ex + " " + ex.getMessage());
        }
    }
    
    /**
     * Called each time the canvas becomes visible. It starts the current level from scratch
     * (actors rebuilt, homes cleared, time bar refilled) rather than resuming, and keeps the
     * static lives, points and level.
     */
    protected final void showNotify() {
        FrogCanvas.vibrationOn = Config.vibraOn;
        FrogCanvas.soundOn = Config.soundOn;
        this.gameOver = false;
        this.locked = false;
        this.paused = false;
        // Must run before startThread: the loop and paint dereference the actor slots that
        // startLevel creates.
        this.startLevel(FrogCanvas.level);
        this.startThread();
    }
    
    /**
     * index selects the image: 0 and 2 are the two car pictures, 1 the truck. Anchor 20 is
     * Graphics.TOP | LEFT, so (x, y) is the image's top-left corner. An inactive vehicle is
     * skipped, but a null one would throw.
     */
    public final void drawCar(final Graphics graphics, final int index, final Vehicle vehicle) {
        if (vehicle.isActive()) {
            graphics.drawImage(this.carImages[index], vehicle.x, vehicle.y, 20);
        }
    }
    
    /**
     * Same as drawCar, but indexes the three train images.
     */
    public final void drawTrain(final Graphics graphics, final int index, final Vehicle vehicle) {
        if (vehicle.isActive()) {
            graphics.drawImage(this.trainImages[index], vehicle.x, vehicle.y, 20);
        }
    }
    
    /**
     * index 0 is the log image and 1–3 the three leaf images; disabled platforms are skipped.
     */
    public final void drawLog(final Graphics graphics, final int index, final Platform platform) {
        if (platform.isActive()) {
            graphics.drawImage(this.logImages[index], platform.x, platform.y, 20);
        }
    }
    
    /**
     * index 0 or 1 picks one of the two chair images.
     */
    public final void drawChair(final Graphics graphics, final int index, final Platform platform) {
        if (platform.isActive()) {
            graphics.drawImage(this.chairImages[index], platform.x, platform.y, 20);
        }
    }
    
    /**
     * Uses one of three layouts: the wipe and score screen after a level, the play field (with an
     * optional pause overlay), or the game-over text. All three then get the time-up message and
     * the time bar. Paint also advances the in-game timer, so the time bar only drains while
     * paints run.
     */
    public final void paint(final Graphics graphics) {
        this.frameStart = System.currentTimeMillis();
        // The background is anchored 115 px above the bottom edge, so its position tracks the
        // screen height.
        graphics.drawImage(this.backgrounds[this.scene], 0, FrogCanvas.screenHeight - 115, 20);
        // Fills the 15-px strip at the top behind the lives icons and time bar.
        graphics.fillRect(0, 0, FrogCanvas.screenWidth, 15);
        if (this.levelComplete) {
            // A single int colour is 0xRRGGBB, so 200 is a dark blue.
            graphics.setColor(200);
            // The wipe widens by 4 on each paint. The score text and the thread stop are handled
            // only by the check below, once the wipe reaches the screen width.
            if (this.wipe <= FrogCanvas.screenWidth) {
                // The fill width grows by 4 before drawing. On a 128-px screen the wipe draws 4,
                // 8, … 128, and the 32nd paint reaches 128 and also passes the check below. At a
                // width of 130, the 33rd paint draws 132 and then ends the wipe.
                graphics.fillRect(0, 0, this.wipe += 4, FrogCanvas.screenHeight);
            }
            if (this.wipe >= FrogCanvas.screenWidth) {
                graphics.setColor(255, 255, 255);
                graphics.drawString("Level : ", FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2 - 12, 24);
                graphics.drawString("" + FrogCanvas.level, FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2 - 12, 20);
                graphics.drawString("Points : ", FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2, 24);
                graphics.drawString("" + FrogCanvas.points, FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2, 20);
                // The loop is stopped while the score text is on screen. locked plus waitForKey
                // keep the frog still until keyPressed restarts play. Because run already called
                // startLevel, the level shown is the next one.
                this.stopThread();
                this.wipe = 0;
                this.levelComplete = false;
                this.waitForKey = true;
                this.locked = true;
            }
        }
        else if (!this.gameOver) {
            // filled homes at the top of each scene
            if (FrogCanvas.home1 && this.scene == 0) {
                // Box positions differ slightly per scene to line up with each background's home
                // openings.
                graphics.drawImage(this.closeboxImage, 24, 21, 20);
            }
            if (FrogCanvas.home2 && this.scene == 0) {
                graphics.drawImage(this.closeboxImage, 50, 21, 20);
            }
            if (FrogCanvas.home3 && this.scene == 0) {
                graphics.drawImage(this.closeboxImage, 78, 20, 20);
            }
            if (FrogCanvas.home4 && this.scene == 0) {
                graphics.drawImage(this.closeboxImage, 99, 20, 20);
            }
            if (FrogCanvas.home1 && this.scene == 1) {
                graphics.drawImage(this.closeboxImage, 24, 31, 20);
            }
            if (FrogCanvas.home2 && this.scene == 1) {
                graphics.drawImage(this.closeboxImage, 49, 31, 20);
            }
            if (FrogCanvas.home3 && this.scene == 1) {
                graphics.drawImage(this.closeboxImage, 77, 31, 20);
            }
            if (FrogCanvas.home4 && this.scene == 1) {
                graphics.drawImage(this.closeboxImage, 98, 31, 20);
            }
            if (FrogCanvas.home1 && this.scene == 2) {
                graphics.drawImage(this.closeboxImage, 24, 27, 20);
            }
            if (FrogCanvas.home2 && this.scene == 2) {
                graphics.drawImage(this.closeboxImage, 50, 27, 20);
            }
            if (FrogCanvas.home3 && this.scene == 2) {
                graphics.drawImage(this.closeboxImage, 78, 27, 20);
            }
            if (FrogCanvas.home4 && this.scene == 2) {
                graphics.drawImage(this.closeboxImage, 100, 27, 20);
            }
            if (FrogCanvas.home1 && this.scene == 3) {
                graphics.drawImage(this.closeboxImage, 24, 20, 20);
            }
            if (FrogCanvas.home2 && this.scene == 3) {
                graphics.drawImage(this.closeboxImage, 49, 20, 20);
            }
            if (FrogCanvas.home3 && this.scene == 3) {
                graphics.drawImage(this.closeboxImage, 78, 20, 20);
            }
            if (FrogCanvas.home4 && this.scene == 3) {
                graphics.drawImage(this.closeboxImage, 99, 20, 20);
            }
            // River levels: platforms 1–3 and 8–10 use leaf images, 4–7 the log. Platforms that
            // startLevel disabled are skipped in drawLog.
            if (FrogCanvas.level == 3 || FrogCanvas.level == 7 || FrogCanvas.level == 11) {
                this.drawLog(graphics, 1, this.platform1);
                this.drawLog(graphics, 2, this.platform2);
                this.drawLog(graphics, 1, this.platform3);
                this.drawLog(graphics, 0, this.platform4);
                this.drawLog(graphics, 0, this.platform5);
                this.drawLog(graphics, 0, this.platform6);
                this.drawLog(graphics, 0, this.platform7);
                this.drawLog(graphics, 1, this.platform8);
                this.drawLog(graphics, 2, this.platform9);
                this.drawLog(graphics, 3, this.platform10);
            }
            // Chair levels draw platforms 1–9: platforms 1–3 with chair image 1 and the rest with
            // image 0.
            if (FrogCanvas.level == 4 || FrogCanvas.level == 8 || FrogCanvas.level == 12) {
                this.drawChair(graphics, 1, this.platform1);
                this.drawChair(graphics, 1, this.platform2);
                this.drawChair(graphics, 1, this.platform3);
                this.drawChair(graphics, 0, this.platform4);
                this.drawChair(graphics, 0, this.platform5);
                this.drawChair(graphics, 0, this.platform6);
                this.drawChair(graphics, 0, this.platform7);
                this.drawChair(graphics, 0, this.platform8);
                this.drawChair(graphics, 0, this.platform9);
            }
            // The frog is drawn after the platforms and before the vehicles, so it appears on top
            // of logs and chairs and under cars and trains.
            this.player.draw(graphics);
            // Car levels draw vehicles 1–10; images 2, 0 and 1 give each lane its own look.
            if (FrogCanvas.level == 0 || FrogCanvas.level == 1 || FrogCanvas.level == 5 || FrogCanvas.level == 9) {
                this.drawCar(graphics, 2, this.vehicle1);
                this.drawCar(graphics, 2, this.vehicle2);
                this.drawCar(graphics, 2, this.vehicle3);
                this.drawCar(graphics, 0, this.vehicle4);
                this.drawCar(graphics, 0, this.vehicle5);
                this.drawCar(graphics, 1, this.vehicle6);
                this.drawCar(graphics, 1, this.vehicle7);
                this.drawCar(graphics, 1, this.vehicle8);
                this.drawCar(graphics, 0, this.vehicle9);
                this.drawCar(graphics, 0, this.vehicle10);
            }
            // Train levels use only vehicles 4, 5, 6, 7, 9, 10, 12 and 13, the slots startLevel
            // fills for this kind.
            if (FrogCanvas.level == 2 || FrogCanvas.level == 6 || FrogCanvas.level == 10) {
                this.drawTrain(graphics, 2, this.vehicle4);
                this.drawTrain(graphics, 2, this.vehicle5);
                this.drawTrain(graphics, 0, this.vehicle6);
                this.drawTrain(graphics, 0, this.vehicle7);
                this.drawTrain(graphics, 1, this.vehicle9);
                this.drawTrain(graphics, 1, this.vehicle10);
                this.drawTrain(graphics, 2, this.vehicle12);
                this.drawTrain(graphics, 2, this.vehicle13);
            }
            // The white overlay covers the play field. The lives icons and time bar below are
            // drawn after it and still show.
            if (this.paused) {
                graphics.setColor(255, 255, 255);
                graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
                graphics.setColor(0);
                graphics.drawString("PAUSE", FrogCanvas.screenWidth / 2, FrogCanvas.screenHeight / 2 - 25, 17);
                graphics.drawString("Level : ", FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2 - 12, 24);
                graphics.drawString("" + FrogCanvas.level, FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2 - 12, 20);
                graphics.drawString("Points : ", FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2, 24);
                graphics.drawString("" + FrogCanvas.points, FrogCanvas.screenWidth / 2 + 15, FrogCanvas.screenHeight / 2, 20);
            }
            graphics.setColor(255);
            graphics.setFont(this.smallFont);
            // Icons are 5 px apart from the left edge, one per remaining life; at 0 lives none are
            // drawn.
            for (int i = 0; i < FrogCanvas.lives; ++i) {
                graphics.drawImage(this.frogImage, i * 5, 1, 20);
            }
        }
        else {
            // The game-over screen draws no background fill of its own; it draws on top of the
            // background drawn at the start of paint.
            graphics.setColor(0);
            graphics.drawString("Game over !!!", FrogCanvas.screenWidth / 2, FrogCanvas.screenHeight / 2 - 10, 17);
            graphics.drawString("Points : " + FrogCanvas.points, FrogCanvas.screenWidth / 2, FrogCanvas.screenHeight / 2 + 5, 17);
        }
        // Drawn over whichever layout is active, so it also shows on the game-over screen while
        // frames remain.
        if (this.timeUp && this.messageFrames > 0) {
            graphics.setColor(0);
            graphics.drawString("Time is up !!!", FrogCanvas.screenWidth / 2, FrogCanvas.screenHeight / 2 - 10, 17);
            --this.messageFrames;
        }
        // time bar
        graphics.setColor(255, 0, 0);
        // The red bar shows the level's full time and the yellow bar the time left. With timeMax
        // 54 and timeLeft 27, yellow covers the left half.
        graphics.fillRect(33, 4, this.timeMax, 6);
        graphics.setColor(255, 255, 0);
        graphics.fillRect(33, 4, this.timeLeft, 6);
        this.frameEnd = System.currentTimeMillis();
        this.elapsed += this.frameEnd - this.frameStart;
        // When the time bar runs out, the worker loop (run) rebuilds the level and takes a life.
        if (this.elapsed > 400L) {
            // Each tick needs another 400 ms of paint time to accumulate; elapsed restarts from 0.
            this.elapsed = 0L;
            --this.clock;
            if (!this.levelComplete) {
                if (this.frameStart == 3L || this.frameStart == 7L || this.frameStart == 11L) {
                    if (this.timeLeft < 20) {
                        this.timeLeft -= 2;
                    }
                }
                else {
                    // Each tick that reaches this branch shortens the yellow bar by one pixel.
                    // With timeLeft 54, the bar is used up after 55 ticks, when it reaches -1.
                    --this.timeLeft;
                }
            }
        }
    }
    
    /**
     * Every key check is a separate if, so one code can fire more than one branch. Facing
     * (player.state) changes even while locked, but no move happens then. The frog steps 10 px
     * sideways, and 20 px vertically (18 px in scene 2).
     */
    protected final void keyPressed(final int keyCode) {
        // FIRE or keypad 5 toggles pause.
        if (keyCode == this.getKeyCode(FIRE) || keyCode == KEY_NUM5) {
            this.togglePause();
        }
        // Keypad 0 or code -6 leaves the game. It stops the loop and asks the midlet for screen 5.
        if (keyCode == KEY_NUM0 || keyCode == -6) {
            this.stopThread();
            MIDP7210.screen = 5;
            // startApp is asked to show screen 5 after the loop is stopped.
            this.midlet.startApp();
        }
        if (keyCode == this.keyLeft || keyCode == KEY_NUM4) {
            // States 0–3 are the four facings set by the arrow handlers; loseLife uses 4 and 5.
            this.player.state = 1;
            if (!this.locked) {
                this.player.moveLeft(10);
            }
        }
        if (keyCode == this.keyRight || keyCode == KEY_NUM6) {
            this.player.state = 2;
            if (!this.locked) {
                this.player.moveRight(10);
            }
        }
        if (keyCode == this.keyUp || keyCode == KEY_NUM2) {
            this.player.state = 0;
            System.out.println(" y " + Player.y + " x " + Player.x);
            // Below y 46 the frog moves up freely. Above that row it may only step up inside one
            // of the four home columns whose home is still empty; anywhere else the press is
            // ignored.
            if (!this.locked && this.scene != -1) {
                // The limit is 46 in every scene; the scene checks leave it unchanged.
                int limit = 46;
                if (this.scene == 0) {
                    limit = 46;
                }
                if (this.scene == 1) {
                    limit = 46;
                }
                if (Player.y >= limit) {
                    if (this.scene == 0) {
                        this.player.moveUp(20);
                    }
                    if (this.scene == 1) {
                        this.player.moveUp(20);
                    }
                    if (this.scene == 2) {
                        this.player.moveUp(18);
                    }
                    if (this.scene == 3) {
                        this.player.moveUp(20);
                    }
                }
                else if (Player.x + 5 >= 22 && Player.x + 5 <= 32) {
                    if (!FrogCanvas.home1) {
                        if (this.scene == 0) {
                            this.player.moveUp(20);
                        }
                        if (this.scene == 1) {
                            this.player.moveUp(20);
                        }
                        if (this.scene == 2) {
                            this.player.moveUp(18);
                        }
                        if (this.scene == 3) {
                            this.player.moveUp(20);
                        }
                    }
                }
                else if (Player.x + 5 >= 48 && Player.x + 5 <= 58) {
                    if (!FrogCanvas.home2) {
                        if (this.scene == 0) {
                            this.player.moveUp(20);
                        }
                        if (this.scene == 1) {
                            this.player.moveUp(20);
                        }
                        if (this.scene == 2) {
                            this.player.moveUp(18);
                        }
                        if (this.scene == 3) {
                            this.player.moveUp(20);
                        }
                    }
                }
                else if (Player.x + 5 >= 76 && Player.x + 5 <= 84) {
                    if (!FrogCanvas.home3) {
                        if (this.scene == 0) {
                            this.player.moveUp(20);
                        }
                        if (this.scene == 1) {
                            this.player.moveUp(20);
                        }
                        if (this.scene == 2) {
                            this.player.moveUp(18);
                        }
                        if (this.scene == 3) {
                            this.player.moveUp(20);
                        }
                    }
                }
                else if (Player.x + 5 >= 97 && Player.x + 5 <= 107 && !FrogCanvas.home4) {
                    if (this.scene == 0) {
                        this.player.moveUp(20);
                    }
                    if (this.scene == 1) {
                        this.player.moveUp(20);
                    }
                    if (this.scene == 2) {
                        this.player.moveUp(18);
                    }
                    if (this.scene == 3) {
                        this.player.moveUp(20);
                    }
                }
            }
        }
        if (keyCode == this.getKeyCode(GAME_A)) {}
        if (keyCode == this.keyDown || keyCode == KEY_NUM8) {
            this.player.state = 3;
            if (!this.locked) {
                // The frog moves down only while it is more than 20 px above the bottom edge,
                // which keeps it from stepping below the start row.
                if (this.scene == 0 && Player.y < FrogCanvas.screenHeight - 20) {
                    this.player.moveDown(20);
                }
                if (this.scene == 1 && Player.y < FrogCanvas.screenHeight - 20) {
                    this.player.moveDown(20);
                }
                if (this.scene == 2 && Player.y < FrogCanvas.screenHeight - 20) {
                    this.player.moveDown(18);
                }
                if (this.scene == 3 && Player.y < FrogCanvas.screenHeight - 20) {
                    this.player.moveDown(20);
                }
            }
        }
        // The movement checks above ran while locked was still true, so the key that leaves the
        // score screen does not also move the frog.
        if (this.waitForKey && keyCode != 0) {
            this.waitForKey = false;
            this.startThread();
            this.locked = false;
        }
    }
    
    /**
     * Empty override: holding a key does not repeat steps, so each step needs a fresh press.
     */
    protected final void keyRepeated(final int keyCode) {
    }
    
    protected final void keyReleased(final int keyCode) {
    }
    
    /**
     * Each step: handle an expired time bar, move the current kind's actors and test collisions,
     * handle the top row, check for level completion, then sleep 60 ms. repaint followed by
     * serviceRepaints waits for the paint to finish, so steps and paints take turns. loseLife and
     * finishGame sleep on this thread, pausing the whole loop.
     */
    public final void run() {
        final Thread currentThread = Thread.currentThread();
        while (this.thread == currentThread) {
            // While the wipe runs, the loop only sleeps 100 ms and repaints; paint grows the wipe
            // on each repaint.
            if (this.levelComplete) {
                try {
                    Thread.sleep(100L);
                }
                catch (Exception ex) {}
            }
            else {
                // The time bar ran out: the level is rebuilt before loseLife, so the frog restarts
                // on fresh actors, and the time-up message is set after it, as startLevel clears it.
                if (this.timeLeft < 0) {
                    this.startLevel(FrogCanvas.level);
                    this.timeUp = true;
                    this.messageFrames = 14;
                    this.repaint();
                    this.repaint();
                    // loseLife(0) shows state 4, takes a life and refills the time bar, so this
                    // branch runs once per expiry.
                    this.loseLife(0);
                }
                // Car levels: lanes 1 and 3 move with move, lanes 2 and 4 with moveBack. Every
                // vehicle is tested against the frog's top-left Player.x, Player.y.
                if (FrogCanvas.level == 1 || FrogCanvas.level == 5 || FrogCanvas.level == 9) {
                    this.moveVehicle(this.vehicle1);
                    this.moveVehicle(this.vehicle2);
                    this.moveVehicle(this.vehicle3);
                    this.moveVehicleBack(this.vehicle4);
                    this.moveVehicleBack(this.vehicle5);
                    this.moveVehicle(this.vehicle6);
                    this.moveVehicle(this.vehicle7);
                    this.moveVehicle(this.vehicle8);
                    this.moveVehicleBack(this.vehicle9);
                    this.moveVehicleBack(this.vehicle10);
                    // Each hit test reads Player.x and Player.y again, so a test after an earlier
                    // loseLife uses the reset start position.
                    if (this.vehicle1.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle2.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle3.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle4.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle5.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle6.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle7.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle8.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle9.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle10.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                }
                // Train levels move and test the same eight slots that paint draws for this kind.
                if (FrogCanvas.level == 2 || FrogCanvas.level == 6 || FrogCanvas.level == 10) {
                    this.moveVehicleBack(this.vehicle4);
                    this.moveVehicleBack(this.vehicle5);
                    this.moveVehicle(this.vehicle6);
                    this.moveVehicle(this.vehicle7);
                    this.moveVehicleBack(this.vehicle9);
                    this.moveVehicleBack(this.vehicle10);
                    this.moveVehicle(this.vehicle12);
                    this.moveVehicle(this.vehicle13);
                    if (this.vehicle4.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle5.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle6.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle7.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle9.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle10.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle12.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                    if (this.vehicle13.hits(Player.x, Player.y)) {
                        this.loseLife(1);
                    }
                }
                // the frog drowns when no platform of its lane holds it
                if (FrogCanvas.level == 3 || FrogCanvas.level == 7 || FrogCanvas.level == 11) {
                    // Platforms move and carry the frog first, so the drowning test below sees the
                    // frog's position after it has been carried.
                    this.moveAndCarry(this.platform1);
                    this.moveAndCarry(this.platform2);
                    this.moveAndCarry(this.platform3);
                    // loseLife(0) is called when any platform of this lane group is active and
                    // every platform in the group reports misses for the frog centre (Player.x +
                    // 5, Player.y). If every platform of a group is disabled, that group never
                    // drowns the frog.
                    if ((this.platform1.isActive() || this.platform2.isActive() || this.platform3.isActive()) && this.platform1.misses(Player.x + 5, Player.y) && this.platform2.misses(Player.x + 5, Player.y) && this.platform3.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                    // Groups alternate direction: 1–3 and 6–7 use move, 4–5 and 8–10 use moveBack.
                    this.moveBackAndCarry(this.platform4);
                    this.moveBackAndCarry(this.platform5);
                    if ((this.platform4.isActive() || this.platform5.isActive()) && this.platform4.misses(Player.x + 5, Player.y) && this.platform5.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                    this.moveAndCarry(this.platform6);
                    this.moveAndCarry(this.platform7);
                    if ((this.platform6.isActive() || this.platform7.isActive()) && this.platform6.misses(Player.x + 5, Player.y) && this.platform7.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                    this.moveBackAndCarry(this.platform8);
                    this.moveBackAndCarry(this.platform9);
                    this.moveBackAndCarry(this.platform10);
                    if ((this.platform8.isActive() || this.platform9.isActive() || this.platform10.isActive()) && this.platform8.misses(Player.x + 5, Player.y) && this.platform9.misses(Player.x + 5, Player.y) && this.platform10.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                }
                // Chair levels use the same grouping except that the last group is platforms 8–9;
                // platform 3 is still moved and tested even though setup is never called for it.
                if (FrogCanvas.level == 4 || FrogCanvas.level == 8 || FrogCanvas.level == 12) {
                    this.moveAndCarry(this.platform1);
                    this.moveAndCarry(this.platform2);
                    this.moveAndCarry(this.platform3);
                    if ((this.platform1.isActive() || this.platform2.isActive() || this.platform3.isActive()) && this.platform1.misses(Player.x + 5, Player.y) && this.platform2.misses(Player.x + 5, Player.y) && this.platform3.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                    this.moveBackAndCarry(this.platform4);
                    this.moveBackAndCarry(this.platform5);
                    if ((this.platform4.isActive() || this.platform5.isActive()) && this.platform4.misses(Player.x + 5, Player.y) && this.platform5.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                    this.moveAndCarry(this.platform6);
                    this.moveAndCarry(this.platform7);
                    if ((this.platform6.isActive() || this.platform7.isActive()) && this.platform6.misses(Player.x + 5, Player.y) && this.platform7.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                    this.moveBackAndCarry(this.platform8);
                    this.moveBackAndCarry(this.platform9);
                    if ((this.platform8.isActive() || this.platform9.isActive()) && this.platform8.misses(Player.x + 5, Player.y) && this.platform9.misses(Player.x + 5, Player.y)) {
                        this.loseLife(0);
                    }
                }
                // The y below which the frog counts as arrived at the top: 30, 34, 25 and 25 for
                // scenes 0–3. Any other scene leaves it 0, and then no top-row arrival is
                // detected.
                int topRow = 0;
                if (this.scene == 0) {
                    topRow = 30;
                }
                if (this.scene == 1) {
                    topRow = 34;
                }
                if (this.scene == 2) {
                    topRow = 25;
                }
                if (this.scene == 3) {
                    topRow = 25;
                }
                // the frog reached the top row: fill a free home or lose a life
                if (Player.y < topRow) {
                    if (Player.x + 5 >= 22 && Player.x + 5 <= 32) {
                        if (FrogCanvas.home1) {
                            this.loseLife(1);
                        }
                        else {
                            FrogCanvas.home1 = true;
                            if (FrogCanvas.soundOn) {
                                AlertType.INFO.playSound(Display.getDisplay(this.midlet));
                            }
                        }
                    }
                    else if (Player.x + 5 >= 48 && Player.x + 5 <= 58) {
                        if (FrogCanvas.home2) {
                            this.loseLife(1);
                        }
                        else {
                            FrogCanvas.home2 = true;
                            if (FrogCanvas.soundOn) {
                                AlertType.INFO.playSound(Display.getDisplay(this.midlet));
                            }
                        }
                    }
                    else if (Player.x + 5 >= 76 && Player.x + 5 <= 84) {
                        if (FrogCanvas.home3) {
                            this.loseLife(1);
                        }
                        else {
                            FrogCanvas.home3 = true;
                            if (FrogCanvas.soundOn) {
                                AlertType.INFO.playSound(Display.getDisplay(this.midlet));
                            }
                        }
                    }
                    else if (Player.x + 5 >= 97 && Player.x + 5 <= 107) {
                        if (FrogCanvas.home4) {
                            this.loseLife(1);
                        }
                        else {
                            FrogCanvas.home4 = true;
                            if (FrogCanvas.soundOn) {
                                AlertType.INFO.playSound(Display.getDisplay(this.midlet));
                            }
                        }
                    }
                    // Every top-row arrival, filled home or not, sends the frog back to the bottom
                    // centre at y 116.
                    this.player.placeAt(this.getWidth() / 2 - 5);
                    Player.y = 116;
                }
                // The level number is raised and the next level built before levelComplete is set,
                // so the wipe's score screen shows the new level. startLevel clears the homes, so
                // this block runs once. Reaching level 13 makes startLevel call finishGame right
                // here on the worker thread.
                if (FrogCanvas.home1 && FrogCanvas.home2 && FrogCanvas.home3 && FrogCanvas.home4) {
                    // Remaining time becomes the level bonus, e.g. timeLeft 30 adds 30 points.
                    FrogCanvas.points += this.timeLeft;
                    ++FrogCanvas.level;
                    this.startLevel(FrogCanvas.level);
                    this.levelComplete = true;
                }
                // countdown falls by 20 per step and counter rises by 2 every fifth step; see the
                // fields.
                this.countdown -= 20;
                if (this.countdown % 100 == 0) {
                    this.counter += 2;
                }
                try {
                    Thread.sleep(60L);
                }
                catch (Exception ex) {}
            }
            // Runs on both branches, so the wipe also advances while the loop idles.
            // serviceRepaints blocks until the requested paint is done.
            this.repaint();
            this.serviceRepaints();
        }
    }
    
    /**
     * Runs on the calling thread, normally the worker loop, and blocks it for 1 s. cause 0 (time
     * up, drowning) shows state 4 and cause 1 (hit, occupied home) shows state 5. Any other value
     * skips the pause. The frog is then reset, the bar refilled and every home emptied, so filled
     * homes are lost.
     */
    private void loseLife(final int cause) {
        if (FrogCanvas.soundOn) {
            AlertType.ERROR.playSound(Display.getDisplay(this.midlet));
        }
        // Blocks keyPressed moves during the 1 s death pause.
        this.locked = true;
        if (cause == 0) {
            this.player.state = 4;
            this.repaint();
            try {
                Thread.sleep(1000L);
            }
            catch (Exception ex) {}
        }
        if (cause == 1) {
            this.player.state = 5;
            this.repaint();
            try {
                Thread.sleep(1000L);
            }
            catch (Exception ex) {}
        }
        --FrogCanvas.lives;
        // Lives hit -1 on the fourth loss from 3. stopThread nulls the token; once finishGame
        // returns, the rest of run's current step still runs, and then the loop exits.
        if (FrogCanvas.lives < 0) {
            this.gameOver = true;
            this.stopThread();
            this.repaint();
            this.finishGame();
        }
        else {
            // x is set directly here, while run uses placeAt, but both give the bottom-centre
            // start of 5 px left of centre.
            Player.x = FrogCanvas.screenWidth / 2 - 5;
            Player.y = 116;
            // Refill values per scene: 54 for scenes 0 and 1, 94 for scene 2, and the default 64
            // for scene 3, the same times startLevel gives each kind.
            this.timeLeft = 64;
            this.timeMax = this.timeLeft;
            if (this.scene == 0) {
                Player.y = 116;
                this.timeLeft = 54;
                this.timeMax = this.timeLeft;
            }
            if (this.scene == 1) {
                Player.y = 116;
                this.timeLeft = 54;
                this.timeMax = this.timeLeft;
            }
            if (this.scene == 2) {
                this.timeLeft = 94;
                this.timeMax = this.timeLeft;
            }
            this.clock = 35;
            this.locked = false;
            FrogCanvas.home1 = false;
            FrogCanvas.home2 = false;
            FrogCanvas.home3 = false;
            FrogCanvas.home4 = false;
            this.player.state = 0;
            this.repaint();
        }
    }
    
    /**
     * Pausing drops the loop token so run exits after its current step; paint then draws the
     * overlay. Resuming starts a fresh Thread when none is held and unlocks the frog.
     */
    public final void togglePause() {
        if (this.paused) {
            if (this.thread == null) {
                (this.thread = new Thread(this)).start();
            }
            this.paused = false;
            this.locked = false;
        }
        else {
            try {
                if (this.thread != null) {
                    this.thread = null;
                }
                this.paused = true;
                this.locked = true;
            }
            catch (Exception ex) {}
        }
        this.repaint();
    }
    
    /**
     * Does not wait: the running step finishes, and the loop ends at its next while check.
     */
    public final void stopThread() {
        try {
            if (this.thread != null) {
                this.thread = null;
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Does nothing while a token is held, so repeated calls keep one loop.
     */
    public final void startThread() {
        if (this.thread == null) {
            (this.thread = new Thread(this)).start();
        }
    }
    
    /**
     * Holds the game-over screen for 3.4 s on the calling thread, then picks the next screen. It
     * goes to screen 4 when the points beat HighScores.scores[2], otherwise to screen 1. Both
     * branches run only while recordCount <= HighScores.maxRecords.
     */
    public final void finishGame() {
        this.locked = true;
        try {
            Thread.sleep(3400L);
        }
        catch (Exception ex) {}
        // Cleared before the screen switch, so if the canvas is shown again, paint draws the level
        // and not the game-over text.
        this.gameOver = false;
        final HighScores highScores = new HighScores();
        highScores.loadScores();
        // When recordCount is above HighScores.maxRecords, neither screen is chosen and this
        // canvas stays current.
        if (highScores.recordCount <= HighScores.maxRecords) {
            if (HighScores.scores[2] >= FrogCanvas.points) {
                MIDP7210.screen = 1;
                this.midlet.startApp();
                highScores.close();
            }
            else {
                MIDP7210.screen = 4;
                this.midlet.startApp();
                highScores.close();
            }
        }
    }
    
    /**
     * Order matters: reset the frog, homes and lock, null every actor slot, build the slots this
     * level kind needs, then apply per-level setup. A level number outside 1–13 builds no actors,
     * leaving every slot null. Player.y is first set 15 px above the bottom, and levels 1–12 then
     * override it with 116.
     */
    public final void startLevel(final int levelNumber) {
        this.timeUp = false;
        this.player.state = 0;
        Player.x = FrogCanvas.screenWidth / 2 - 5;
        Player.y = FrogCanvas.screenHeight - 15;
        this.locked = false;
        FrogCanvas.home1 = false;
        FrogCanvas.home2 = false;
        FrogCanvas.home3 = false;
        FrogCanvas.home4 = false;
        // Nulling all slots keeps actors of the previous kind from carrying over into a level that
        // does not rebuild them.
        this.vehicle1 = this.vehicle2 = this.vehicle3 = this.vehicle4 = this.vehicle5 = this.vehicle6 = this.vehicle7 = null;
        this.vehicle8 = this.vehicle9 = this.vehicle10 = this.vehicle11 = this.vehicle12 = this.vehicle13 = this.vehicle14 = null;
        this.platform1 = this.platform2 = this.platform3 = this.platform4 = this.platform5 = this.platform6 = this.platform7 = null;
        this.platform8 = this.platform9 = this.platform10 = this.platform11 = this.platform12 = this.platform13 = null;
        System.out.println("jestem w next " + levelNumber);
        // Car levels fill all fourteen vehicle slots. The constructor's third and fourth arguments
        // are 22 or 37 and 11 or 12 here.
        if (levelNumber == 1 || levelNumber == 5 || levelNumber == 9) {
            this.timeLeft = 54;
            this.timeMax = this.timeLeft;
            System.out.println("tworze AUTA");
            this.vehicle1 = new Vehicle(10, this.getHeight() - 18, 22, 11);
            this.vehicle2 = new Vehicle(30, this.getHeight() - 18, 22, 11);
            this.vehicle3 = new Vehicle(75, this.getHeight() - 18, 22, 11);
            this.vehicle4 = new Vehicle(5, this.getHeight() - 25, 22, 11);
            this.vehicle5 = new Vehicle(25, this.getHeight() - 25, 22, 12);
            this.vehicle6 = new Vehicle(10, this.getHeight() - 34, 37, 11);
            this.vehicle7 = new Vehicle(30, this.getHeight() - 34, 37, 11);
            this.vehicle8 = new Vehicle(75, this.getHeight() - 34, 37, 11);
            this.vehicle9 = new Vehicle(10, this.getHeight() - 34, 22, 11);
            this.vehicle10 = new Vehicle(30, this.getHeight() - 34, 22, 11);
            this.vehicle11 = new Vehicle(75, this.getHeight() - 34, 22, 11);
            this.vehicle12 = new Vehicle(10, this.getHeight() - 34, 22, 11);
            this.vehicle13 = new Vehicle(30, this.getHeight() - 34, 22, 12);
            this.vehicle14 = new Vehicle(75, this.getHeight() - 34, 22, 11);
        }
        // Train levels fill eight slots, with larger third arguments (66–82) than cars.
        if (levelNumber == 2 || levelNumber == 6 || levelNumber == 10) {
            this.timeLeft = 54;
            this.timeMax = this.timeLeft;
            System.out.println("tworze POCIAGI");
            this.vehicle4 = new Vehicle(10, this.getHeight() - 60, 72, 11);
            this.vehicle5 = new Vehicle(25, this.getHeight() - 25, 72, 11);
            this.vehicle7 = new Vehicle(30, this.getHeight() - 34, 82, 11);
            this.vehicle6 = new Vehicle(10, this.getHeight() - 60, 82, 11);
            this.vehicle9 = new Vehicle(10, this.getHeight() - 34, 66, 11);
            this.vehicle10 = new Vehicle(30, this.getHeight() - 34, 66, 11);
            this.vehicle12 = new Vehicle(10, this.getHeight() - 34, 72, 11);
            this.vehicle13 = new Vehicle(30, this.getHeight() - 34, 72, 11);
        }
        // River levels get the longer 94-unit bar and ten platforms: slots 1–3 and 8–10 are leaves
        // and 4–7 are logs.
        if (levelNumber == 3 || levelNumber == 7 || levelNumber == 11) {
            this.timeLeft = 94;
            this.timeMax = this.timeLeft;
            this.platform1 = new Platform(25, this.getHeight() - 40, 18, 11, this.leafType);
            this.platform2 = new Platform(70, this.getHeight() - 40, 18, 11, this.leafType);
            this.platform3 = new Platform(70, this.getHeight() - 40, 18, 11, this.leafType);
            this.platform4 = new Platform(45, this.getHeight() - 50, 52, 11, this.logType);
            this.platform5 = new Platform(90, this.getHeight() - 50, 52, 11, this.logType);
            this.platform6 = new Platform(25, this.getHeight() - 60, 52, 11, this.logType);
            this.platform7 = new Platform(70, this.getHeight() - 60, 52, 11, this.logType);
            this.platform8 = new Platform(25, this.getHeight() - 40, 18, 11, this.leafType);
            this.platform9 = new Platform(70, this.getHeight() - 40, 18, 11, this.leafType);
            this.platform10 = new Platform(70, this.getHeight() - 40, 18, 11, this.leafType);
        }
        // The chair background is loaded on each chair level start. A failed load is ignored,
        // leaving backgrounds[3] as it was, null the first time.
        if (levelNumber == 4 || levelNumber == 8 || levelNumber == 12) {
            this.timeLeft = 64;
            this.timeMax = this.timeLeft;
            try {
                this.backgrounds[3] = Image.createImage("/Garvaria/sony/images/tlo4.png");
            }
            catch (Exception ex) {}
            // Chair levels fill platform slots 1–9 and 11–13; setup is called below only for 1, 2
            // and 4–9.
            this.platform1 = new Platform(25, this.getHeight() - 40, 15, 17, this.chairType);
            this.platform2 = new Platform(70, this.getHeight() - 40, 15, 17, this.chairType);
            this.platform3 = new Platform(70, this.getHeight() - 40, 15, 17, this.chairType);
            this.platform4 = new Platform(45, this.getHeight() - 50, 15, 17, this.chairType);
            this.platform5 = new Platform(90, this.getHeight() - 50, 15, 17, this.chairType);
            this.platform6 = new Platform(45, this.getHeight() - 50, 15, 17, this.chairType);
            this.platform7 = new Platform(90, this.getHeight() - 50, 15, 17, this.chairType);
            this.platform8 = new Platform(45, this.getHeight() - 50, 15, 17, this.chairType);
            this.platform9 = new Platform(90, this.getHeight() - 50, 15, 17, this.chairType);
            this.platform11 = new Platform(25, this.getHeight() - 40, 15, 17, this.chairType);
            this.platform12 = new Platform(70, this.getHeight() - 40, 15, 17, this.chairType);
            this.platform13 = new Platform(70, this.getHeight() - 40, 15, 17, this.chairType);
        }
        // Per-level tuning follows. Cars, trains and logs share the lane rows (y 95/75/55/35) and
        // chairs have their own (y 90/69/48/27). The last setup argument, the speed, differs
        // between repeats of the same level type.
        if (levelNumber == 1) {
            // Every level 1–12 sets the start row to 116, the clock to 30 and the scene for its
            // kind, then places each used actor with setup. Actor slots built above but not given
            // a setup keep their constructor values.
            Player.y = 116;
            this.clock = 30;
            this.scene = 0;
            // Same-direction vehicles in one lane share a lane row and differ only in the first
            // argument, e.g. 35 and 90 here.
            this.vehicle1.setup(35, this.lane1Y, 1);
            this.vehicle2.setup(90, this.lane1Y, 1);
            this.vehicle4.setup(35, this.lane2Y, 1);
            this.vehicle5.setup(8, this.lane2Y, 1);
            this.vehicle6.setup(35, this.lane3Y, 2);
            this.vehicle7.setup(80, this.lane3Y, 2);
            this.vehicle9.setup(35, this.lane4Y, 2);
            this.vehicle10.setup(80, this.lane4Y, 2);
        }
        if (levelNumber == 2) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 1;
            this.vehicle4.setup(45, this.lane1Y, 1);
            this.vehicle6.setup(35, this.lane2Y, 1);
            this.vehicle7.setup(149, this.lane2Y, 1);
            this.vehicle9.setup(35, this.lane3Y, 1);
            this.vehicle12.setup(67, this.lane4Y, 1);
            this.vehicle13.setup(167, this.lane4Y, 1);
        }
        if (levelNumber == 3) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 2;
            this.platform1.setup(45, this.lane1Y, 1);
            this.platform2.setup(4, this.lane1Y, 1);
            // A disabled platform reports isActive false, so drawing, moving, carrying and the
            // drowning test all skip it.
            this.platform3.disable();
            this.platform4.setup(5, this.lane2Y, 1);
            this.platform5.disable();
            this.platform6.setup(9, this.lane3Y, 1);
            this.platform7.setup(50, this.lane3Y, 1);
            this.platform8.setup(35, this.lane4Y, 1);
            this.platform9.setup(0, this.lane4Y, 1);
            this.platform10.disable();
        }
        if (levelNumber == 4) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 3;
            this.platform1.setup(30, this.chairLane1Y, 1);
            this.platform2.setup(60, this.chairLane1Y, 1);
            this.platform4.setup(45, this.chairLane2Y, 1);
            this.platform5.setup(4, this.chairLane2Y, 1);
            this.platform6.setup(30, this.chairLane3Y, 1);
            this.platform7.setup(80, this.chairLane3Y, 1);
            this.platform8.setup(30, this.chairLane4Y, 1);
            this.platform9.setup(80, this.chairLane4Y, 1);
        }
        if (levelNumber == 5) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 0;
            this.vehicle1.setup(45, this.lane1Y, 1);
            this.vehicle2.setup(90, this.lane1Y, 1);
            // Level 5 is the only car level that gives vehicle3 a setup, adding a third car to
            // lane 1.
            this.vehicle3.setup(0, this.lane1Y, 1);
            this.vehicle4.setup(35, this.lane2Y, 1);
            this.vehicle5.setup(8, this.lane2Y, 1);
            this.vehicle6.setup(35, this.lane3Y, 2);
            this.vehicle7.setup(80, this.lane3Y, 2);
            this.vehicle9.setup(35, this.lane4Y, 2);
            this.vehicle10.setup(80, this.lane4Y, 2);
        }
        if (levelNumber == 6) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 1;
            this.vehicle4.setup(45, this.lane1Y, 1);
            this.vehicle6.setup(35, this.lane2Y, 1);
            this.vehicle7.setup(149, this.lane2Y, 1);
            this.vehicle9.setup(35, this.lane3Y, 1);
            this.vehicle12.setup(67, this.lane4Y, 1);
            this.vehicle13.setup(167, this.lane4Y, 1);
        }
        if (levelNumber == 7) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 2;
            this.platform1.setup(45, this.lane1Y, 2);
            this.platform2.setup(4, this.lane1Y, 2);
            this.platform3.disable();
            this.platform4.setup(5, this.lane2Y, 2);
            this.platform5.disable();
            this.platform6.setup(9, this.lane3Y, 2);
            this.platform7.setup(50, this.lane3Y, 2);
            this.platform8.setup(35, this.lane4Y, 2);
            this.platform9.setup(0, this.lane4Y, 2);
            this.platform10.disable();
        }
        if (levelNumber == 8) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 3;
            this.platform1.setup(30, this.chairLane1Y, 1);
            this.platform2.setup(60, this.chairLane1Y, 1);
            this.platform4.setup(45, this.chairLane2Y, 1);
            this.platform5.setup(4, this.chairLane2Y, 1);
            this.platform6.setup(30, this.chairLane3Y, 1);
            this.platform7.setup(80, this.chairLane3Y, 1);
            this.platform8.setup(30, this.chairLane4Y, 1);
            this.platform9.setup(80, this.chairLane4Y, 1);
        }
        if (levelNumber == 9) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 0;
            // Level 9 repeats level 1's layout with every last argument at 2.
            this.vehicle1.setup(35, this.lane1Y, 2);
            this.vehicle2.setup(90, this.lane1Y, 2);
            this.vehicle4.setup(35, this.lane2Y, 2);
            this.vehicle5.setup(8, this.lane2Y, 2);
            this.vehicle6.setup(35, this.lane3Y, 2);
            this.vehicle7.setup(80, this.lane3Y, 2);
            this.vehicle9.setup(35, this.lane4Y, 2);
            this.vehicle10.setup(80, this.lane4Y, 2);
        }
        if (levelNumber == 10) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 1;
            this.vehicle4.setup(45, this.lane1Y, 2);
            this.vehicle6.setup(35, this.lane2Y, 2);
            this.vehicle7.setup(149, this.lane2Y, 2);
            // In level 10 vehicle9 keeps the value 1 while the other trains get 2.
            this.vehicle9.setup(35, this.lane3Y, 1);
            this.vehicle12.setup(67, this.lane4Y, 2);
            this.vehicle13.setup(167, this.lane4Y, 2);
        }
        if (levelNumber == 11) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 2;
            this.platform1.setup(45, this.lane1Y, 2);
            this.platform2.setup(4, this.lane1Y, 2);
            this.platform3.disable();
            // In level 11 platform4 keeps 1 while the other river platforms get 2.
            this.platform4.setup(5, this.lane2Y, 1);
            this.platform5.disable();
            this.platform6.setup(9, this.lane3Y, 2);
            this.platform7.setup(50, this.lane3Y, 2);
            this.platform8.setup(35, this.lane4Y, 2);
            this.platform9.setup(0, this.lane4Y, 2);
            this.platform10.disable();
        }
        if (levelNumber == 12) {
            Player.y = 116;
            this.clock = 30;
            this.scene = 3;
            this.platform1.setup(30, this.chairLane1Y, 2);
            this.platform2.setup(60, this.chairLane1Y, 2);
            // In level 12 the lane-2 chairs keep 1 while the other lanes get 2.
            this.platform4.setup(45, this.chairLane2Y, 1);
            this.platform5.setup(4, this.chairLane2Y, 1);
            this.platform6.setup(30, this.chairLane3Y, 2);
            this.platform7.setup(80, this.chairLane3Y, 2);
            this.platform8.setup(30, this.chairLane4Y, 2);
            this.platform9.setup(80, this.chairLane4Y, 2);
        }
        // Past level 12 the game ends, and finishGame picks the next screen.
        if (levelNumber == 13) {
            // Runs on the caller's thread and sleeps 3.4 s there. If run called this after level
            // 12, run still sets levelComplete once this returns.
            this.finishGame();
        }
    }
    
    /**
     * Inactive platforms neither move nor carry. Carry gets the frog position as Player.x + 4 and
     * Player.y.
     */
    public final void moveAndCarry(final Platform platform) {
        if (platform.isActive()) {
            platform.move();
            platform.carry(Player.x + 4, Player.y);
        }
    }
    
    /**
     * Like moveAndCarry but moves with moveBack and passes Player.x + 5 to carry.
     */
    public final void moveBackAndCarry(final Platform platform) {
        if (platform.isActive()) {
            platform.moveBack();
            platform.carry(Player.x + 5, Player.y);
        }
    }
    
    /**
     * Inactive vehicles stay where they are; moveVehicleBack below does the same for the opposite
     * direction.
     */
    public final void moveVehicle(final Vehicle vehicle) {
        if (vehicle.isActive()) {
            vehicle.move();
        }
    }
    
    public final void moveVehicleBack(final Vehicle vehicle) {
        if (vehicle.isActive()) {
            vehicle.moveBack();
        }
    }
}
