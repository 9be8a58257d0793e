package TableExample;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * <p>Description: Starts AppMain in a child JVM and closes its window, for AppTest</p>
 */
public class CloseMain
{
   //---------------------------------------------------------------------------
   public static void main(String[] args) throws Exception
   {
      AppMain.main(args);
      // Sends WINDOW_CLOSING to every frame on the event thread, as a user closing the window
      // would.
      SwingUtilities.invokeAndWait(() ->
      {
         for (Frame frame : Frame.getFrames())
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      });
   }
}
