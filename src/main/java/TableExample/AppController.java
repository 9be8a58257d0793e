package TableExample;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <p>Description: Application Controller</p>
 */
public class AppController
{
   private AppView             view;
   private AutomobileDataModel model;

   /**
    * <p>Description: Exits the application when the view window closes</p>
    */
   static class ViewWindowAdapter extends WindowAdapter
   {
      private AppController appController;
      //-----------------------------------------------------------------------
      public void windowClosing(WindowEvent e)
                             // The window is closing
      {
          // Exits the whole JVM on close, so nothing after show() in other code gets a chance to
          // run cleanup.
          System.out.println("Exiting..");
          System.exit(0);
      }
      //-----------------------------------------------------------------------
      /**
       * Constructs the event adapter for the JFrame
       */
      ViewWindowAdapter(AppController appCtlr)
      {
         super();
         // This is how we save a pointer to the AppController
         this.appController = appCtlr;
      }
   }

   /**
    * <p>Description: Toggles Yes/No cells of the table on mouse clicks</p>
    */
   static class jTableMouseAdapter extends MouseAdapter
   {
      private AppController appController;//save controller handle
      JTable                table;
      TableModel            dataModel;
      //------------------------------------------------------------------------
      /**
       * Method called when a mouse click occurs
       * @param e
       */
       public void mouseClicked(MouseEvent e)
       {
           // Get the row and column where the mouse was clicked
           int row    = table.rowAtPoint(e.getPoint());
           // rowAtPoint and columnAtPoint return -1 when the point falls outside the rows or
           // columns, which the check below relies on. The view column is turned into the model's,
           // as the user may have moved the columns.
           int column = table.convertColumnIndexToModel(table.columnAtPoint(e.getPoint()));

           // Make sure the event occurred within the table
           if ((row != -1) && (column != -1))
           {
               // A cell value that is not a String, or a null value, throws here; the click is
               // then reported and ignored.
               try
               {
                  // Get the current value in the model
                   String current = (String) dataModel.getValueAt(row, column);
                   // Both tests compare the value read before any change, so a Yes cell becomes No
                   // and is not flipped back by the second test.
                   if (current.compareTo("Yes") == 0)
                   {
                       // It was Yes, change it to No
                       dataModel.setValueAt("No", row, column);
                   }
                   // Cells holding anything other than Yes or No are left untouched by a click.
                   if (current.compareTo("No") == 0)
                   {
                       // It was No, change it to Yes
                       dataModel.setValueAt("Yes", row, column);
                   }
               }
               catch (Exception ex)
               {
                   System.out.println("Exception in getting value from table");
               }
           }
       }
      //------------------------------------------------------------------------
      /**
       * Constructs the event adapter for the JTable
       */
      jTableMouseAdapter(AppController appCtlr, JTable table)
      {
         super();
         // This is how we save a pointer to the AppController
         this.appController = appCtlr;


         this.table = table;
         // The model is captured once; if the table is later given another model, clicks still
         // edit this one.
         this.dataModel = table.getModel();
      }
   }






   //---------------------------------------------------------------------------
   /**
    * Constructor
    */
   AppController()
   {
      // Model and view are built here, but listeners are attached and the frame shown only in
      // display().
      init();
   }
   //---------------------------------------------------------------------------
   /**
    * Application Controller Initializations
    */
   private void init()
   {
      // Create application model
      model = new AutomobileDataModel();

      // Create and initialize the source view
      view = new AppView( new TableUI(model) );
   }
   //---------------------------------------------------------------------------
   /**
    * Display the table view
    */
   public void display()
   {
       // The underlying table (allows us to directly attach a MouseListener)
       JTable table = this.view.getTableUI().getTable();

       // Listen for mouse clicks on the JTable
       table.addMouseListener(new jTableMouseAdapter(this, table));

       // Listen for window closing events
       this.view.addWindowListener(new ViewWindowAdapter(this));

       // Show the view
       this.view.show();
   }
}
