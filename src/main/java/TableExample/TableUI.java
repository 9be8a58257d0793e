package TableExample;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

public class TableUI
{
   /**
    * The single label instance is reused for every Make cell, so the font must be reset for each
    * value, not only set for Mazda.
    */
   static class LabelForAutoMake extends javax.swing.table.DefaultTableCellRenderer
   {
      private TableUI tableUI;
      //-----------------------------------------------------------------------
      /**
       * Called every time value changes
       */
      public void setText(String value)
      {
         // Invoke the protected method
         super.setText(value);

         // Conditionally change the text style
         if (value.compareTo("Mazda") == 0)
            super.setFont(BOLD_FONT);
         else
            super.setFont(DEFAULT_FONT);
      }
      //-----------------------------------------------------------------------
      /**
       * Constructs the label
       */
      LabelForAutoMake(TableUI tableUI)
      {
         super();

         // This is how we save a pointer to the TableUI
         this.tableUI = tableUI;
      }
   }

   /**
    * The single instance is shared by all Year cells, so the background is reset to white for
    * every non-1997 value.
    */
   static class YearLabel extends javax.swing.table.DefaultTableCellRenderer
   {
      private TableUI tableUI;
      //-----------------------------------------------------------------------
      /**
       * Called every time value changes
       */
      public void setText(String value)
      {
         // Invoke the protected method
         super.setText(value);

         // Conditionally change the background color
         if (value.compareTo("1997") == 0)
            super.setBackground(Color.blue);
         else
            super.setBackground(Color.white);
      }
      //-----------------------------------------------------------------------
      YearLabel(TableUI tableUI)
      {
         super();

         // This is how we save a pointer to the TableUI
         this.tableUI = tableUI;
      }
   }

   /**
    * One check box renders every Details cell; a value other than Yes or No keeps the check state
    * and color from the last cell drawn.
    */
   static class Details extends javax.swing.JCheckBox implements
         javax.swing.table.TableCellRenderer
   {
      private TableUI tableUI;
      //-----------------------------------------------------------------------
      public Component getTableCellRendererComponent(
         JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
      {
         // Configure the component with the specified value
         if (value != null)
         {
            // Set text of check box
            super.setText((String)value);

            // Conditionally check or uncheck the box
            if (((String)value).compareTo("Yes") == 0)
               super.setSelected(true);
            if (((String)value).compareTo("No") == 0)
               super.setSelected(false);

            // Conditionally change the background color
            if (((String)value).compareTo("Yes") == 0)
               super.setBackground(Color.red);
            if (((String)value).compareTo("No") == 0)
               super.setBackground(Color.yellow);
         }

         // Return the configured component
         return this;
      }
      //-----------------------------------------------------------------------
      Details(TableUI tableUI)
      {
         super();

         // This is how we save a pointer to the TableUI
         this.tableUI = tableUI;
      }
   }









   /**
    * Shared by every LabelForAutoMake; the bold font is also one point larger, 11 against 10.
    */
   private static final Font BOLD_FONT    = new Font("Dialog", Font.BOLD, 11);

   private static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 10);
   //---------------------------------------------------------------------------
   /**
    * Constructor
    */
   public TableUI(TableModel tableModel)

   {           // Create Components
 table = new JTable(tableModel);

 // Disable user selection of table cells
 table.setRowSelectionAllowed(false);
 // With both row and column selection off, clicks reach the mouse listener without highlighting
 // cells.
 table.setColumnSelectionAllowed(false);

              // Create the renderers and editor
 rendererMake = new LabelForAutoMake(this);
 rendererYear = new YearLabel(this);
 // The year editor offers only these four values; a picked value is stored as its String form by
 // setValueAt.
 JComboBox c = new JComboBox();
 c.addItem("1998");
 c.addItem("1997");
 c.addItem("1996");
 c.addItem("1995");
 editorYear = new DefaultCellEditor(c);
 rendererDetails = new Details(this);

             // Assign renderers and editor to columns
 table.getColumn("Automobile Make").setCellRenderer(rendererMake);

 // getColumn looks columns up by header text, so this must match the model's column name exactly.
 TableColumn colYear = table.getColumn("Year");
 colYear.setCellRenderer(rendererYear);
 colYear.setCellEditor(editorYear);

 table.getColumn("Details").setCellRenderer(rendererDetails);

             // Set scroller window size
 scrollPane  = new JScrollPane(table);
 scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
 // pack() in AppView sizes the frame from this preferred size of 500 by 150 pixels.
 scrollPane.setPreferredSize(
            new Dimension(500, 150));






   }
   //---------------------------------------------------------------------------
   private JPanel       panel                 = new JPanel(false);

   private JTable       table;
   private JScrollPane  scrollPane;
   private LabelForAutoMake      rendererMake;
   private YearLabel             rendererYear;
   private DefaultCellEditor     editorYear;
   private TableCellRenderer     rendererDetails;
   //---------------------------------------------------------------------------
   public JScrollPane getScrollPane()
   /**
    * Return a handle to the ScrollPane
    */
   {
      return scrollPane;
   }
   //---------------------------------------------------------------------------
   public JTable getTable()
   /**
    * Return a handle to the Table
    */
   {
      return table;
   }
}
