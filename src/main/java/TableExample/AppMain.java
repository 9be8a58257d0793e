package TableExample;

/**
 * <p>Description: Main Class</p>
 * 
 */
public class AppMain
{
    /**
     * Constructing AppMain builds the model and the frame at once.
     */
    private AppController appCtlr = new AppController();
    //---------------------------------------------------------------------------
    /**
     * Show the application
     */
    public void display()
    {
        appCtlr.display();
    }
    //---------------------------------------------------------------------------
    /**
     * Application Entry Point
     * @param args an array of command-line arguments
     */
    public static void main(String[] args)
    {
        AppMain p = new AppMain();
        // Listeners are attached and the frame shown only by this call.
        p.display();
    }
}
