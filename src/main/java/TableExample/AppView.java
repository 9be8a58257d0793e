package TableExample;

import java.awt.SystemColor;

/**
 * <p>Description: Swing View Class</p>
 */
public class AppView extends javax.swing.JFrame 
{
   private String      frameTitle = new String("Swing JTable Example");
   /**
    * Must be set before the constructor reads it to fill the content pane.
    */
   private TableUI tableUI;
   //---------------------------------------------------------------------------
   /**
    * Constructor
    */
   public AppView(TableUI tableUI)
   {
      // Save the table UI
      setTableUI(tableUI);

      // Set the title
      this.setTitle(frameTitle);

      // Use the content pane's default BorderLayout. No need for setLayout(new BorderLayout());
      this.getContentPane().add(this.tableUI.getScrollPane());
      // Pack the frame
      this.pack();
      // Use the system control color
      this.setBackground(SystemColor.control);
      // Place the frame's corner at the center of the screen
      this.setLocation(
       (this.getToolkit().getScreenSize().width / 2),
       (this.getToolkit().getScreenSize().height / 2));
   }
   //---------------------------------------------------------------------------
   private void setTableUI(TableUI tableUI)
   /**
    * Sets a handle to the TableUI
    */
   {
      // Called first in the constructor because the scroll pane is taken from this field right
      // after.
      this.tableUI = tableUI;
   }
   //---------------------------------------------------------------------------
   public TableUI getTableUI()
   /**
    * Gets a handle to the TableUI
    */
   {
      // Returns the TableUI passed to the constructor.
      return tableUI;
   }
}
