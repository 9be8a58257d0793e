/*
 * Starts the table program on the Swing event thread and checks its window, cell renderers, click
 * toggling, editors, model and exit. Each GUI test calls start, which builds the program and
 * stores the showing AppView, its JTable and that table's model in fields. Every later check runs
 * inside invokeAndWait, on the same thread that set those fields and changes the table. After each
 * test, disposeFrames disposes every frame, so the next start finds only its own window. The exit
 * test runs CloseMain in a child JVM so it can read that process's status and printed text, while
 * the model test uses AutomobileDataModel with no window.
 */
package TableExample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Test;

/**
 * <p>Description: Tests each job of the program as AppController joins it</p>
 */
public class AppTest
{
   /**
    * Null until start fills them; a new test instance gets fresh fields, so nothing carries over
    * between tests.
    */
   private AppView view;
   private JTable  table;
   private TableModel model;
   //---------------------------------------------------------------------------
   /**
    * Starts the program as AppMain does and finds its frame and table
    */
   private void start() throws Exception
   {
      SwingUtilities.invokeAndWait(() ->
      {
         new AppController().display();
         // Frames disposed by earlier tests are not showing and are skipped; if no showing AppView
         // is found, view stays null and the lookup below throws NullPointerException.
         for (Frame frame : Frame.getFrames())
         {
            if (frame instanceof AppView && frame.isShowing())
               view = (AppView) frame;
         }
         table = view.getTableUI().getTable();
         model = table.getModel();
      });
   }
   //---------------------------------------------------------------------------
   @After
   public void disposeFrames() throws Exception
   {
      // Disposing every frame, not just view, clears any other windows the program opened, so they
      // cannot be mistaken for the next test's frame.
      SwingUtilities.invokeAndWait(() ->
      {
         for (Frame frame : Frame.getFrames())
            frame.dispose();
      });
   }
   //---------------------------------------------------------------------------
   private Component render(int row, int column)
   {
      // prepareRenderer applies the renderer's per-cell settings and returns the component as it
      // would be painted, so fonts and colours can be read from it.
      return table.prepareRenderer(table.getCellRenderer(row, column), row, column);
   }
   //---------------------------------------------------------------------------
   private void click(Point point)
   {
      // dispatchEvent delivers synchronously, so the model change is visible on the next line;
      // only a click is sent, with count 1 and no modifiers, and no press or release.
      table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED,
         System.currentTimeMillis(), 0, point.x, point.y, 1, false));
   }
   //---------------------------------------------------------------------------
   private Point centre(int row, int column)
   {
      Rectangle cell = table.getCellRect(row, column, false);
      // For a cell at x 300, width 100, y 16, height 16, the point is (350, 24), well inside the
      // cell.
      return new Point(cell.x + cell.width / 2, cell.y + cell.height / 2);
   }
   //---------------------------------------------------------------------------
   @Test
   public void startShowsTheTitledFrameWithTheTable() throws Exception
   {
      start();
      SwingUtilities.invokeAndWait(() ->
      {
         assertEquals("Swing JTable Example", view.getTitle());
         // Expects the frame's left edge at half the screen width, e.g. x 960 on a 1920-pixel-wide
         // screen.
         assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width / 2, view.getX());
         assertEquals(8, table.getRowCount());
         String[] headers = {"Automobile Make", "Model", "Year", "Details"};
         for (int column = 0; column < headers.length; column++)
            assertEquals(headers[column], table.getColumnName(column));
      });
   }
   //---------------------------------------------------------------------------
   @Test
   public void renderersStyleEachCellAnew() throws Exception
   {
      start();
      SwingUtilities.invokeAndWait(() ->
      {
         assertTrue(render(3, 0).getFont().isBold());          // Mazda
         assertFalse(render(0, 0).getFont().isBold());         // Honda
         assertEquals(Color.blue, render(1, 2).getBackground());  // 1997
         assertEquals(Color.white, render(3, 2).getBackground()); // 1995
         JCheckBox yes = (JCheckBox) render(0, 3);
         assertTrue(yes.isSelected());
         assertEquals(Color.red, yes.getBackground());
         JCheckBox no = (JCheckBox) render(1, 3);
         assertFalse(no.isSelected());
         assertEquals(Color.yellow, no.getBackground());
      });
   }
   //---------------------------------------------------------------------------
   @Test
   public void clickTogglesDetailsOnly() throws Exception
   {
      start();
      SwingUtilities.invokeAndWait(() ->
      {
         click(centre(0, 3));
         assertEquals("No", model.getValueAt(0, 3));
         click(centre(0, 3));
         assertEquals("Yes", model.getValueAt(0, 3));
         click(centre(0, 0));
         assertEquals("Honda", model.getValueAt(0, 0));
         // A y below the last row hits no row; with eight rows 16 pixels high that is 133, so row
         // 7 must keep Yes.
         click(new Point(centre(7, 3).x, table.getRowCount() * table.getRowHeight() + 5));
         assertEquals("Yes", model.getValueAt(7, 3));
         // After the move, view column 0 shows model column 3, so the next click toggles Details
         // only if the click handler maps view columns to model columns.
         table.moveColumn(3, 0);                       // Details dragged to the front
         click(centre(0, 0));
         assertEquals("No", model.getValueAt(0, 3));
         assertEquals("Honda", model.getValueAt(0, 0));
      });
   }
   //---------------------------------------------------------------------------
   @Test
   public void yearEditorStoresThePickedYear() throws Exception
   {
      start();
      SwingUtilities.invokeAndWait(() ->
      {
         // editCellAt returns true only if an editor was started for the cell.
         assertTrue(table.editCellAt(1, 2));
         JComboBox combo = (JComboBox) table.getEditorComponent();
         List<Object> years = new ArrayList<Object>();
         for (int i = 0; i < combo.getItemCount(); i++)
            years.add(combo.getItemAt(i));
         assertEquals(Arrays.asList("1998", "1997", "1996", "1995"), years);
         // Row 1 was 1997; after picking 1996 the cell renders white, showing that the renderer
         // reads the current value.
         combo.setSelectedItem("1996");                // picking a year ends the edit
         assertFalse(table.isEditing());
         assertEquals("1996", model.getValueAt(1, 2));
         assertEquals(Color.white, render(1, 2).getBackground());
      });
   }
   //---------------------------------------------------------------------------
   @Test
   public void textEditStoresTheNewModel() throws Exception
   {
      start();
      SwingUtilities.invokeAndWait(() ->
      {
         assertTrue(table.editCellAt(0, 1));
         ((JTextField) table.getEditorComponent()).setText("Civic");
         // stopCellEditing commits the editor's text to the model through setValueAt.
         table.getCellEditor().stopCellEditing();
         assertEquals("Civic", model.getValueAt(0, 1));
      });
   }
   //---------------------------------------------------------------------------
   @Test
   public void closingPrintsExitingAndEndsWithStatusZero() throws Exception
   {
      // Uses the launcher of the running JVM so the child runs on the same runtime and class path.
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator
         + "java";
      // Merging stderr into stdout gives one stream to read, so "Exiting.." is found whichever
      // stream it is printed to.
      Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
         CloseMain.class.getName()).redirectErrorStream(true).start();
      // waitFor returns false if the child has not ended within 60 seconds.
      assertTrue(child.waitFor(60, TimeUnit.SECONDS));
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      InputStream in = child.getInputStream();
      for (int b = in.read(); b != -1; b = in.read())
         output.write(b);
      // The child's output is the failure message, so a failing run shows what it printed.
      assertEquals(output.toString(), 0, child.exitValue());
      assertTrue(output.toString(), output.toString().contains("Exiting.."));
   }
   //---------------------------------------------------------------------------
   @Test
   public void modelStoresValuesAsStringsAndRejectsNull()
   {
      AutomobileDataModel data = new AutomobileDataModel();
      List<TableModelEvent> events = new ArrayList<TableModelEvent>();
      data.addTableModelListener(events::add);
      // An Integer goes in and the String "1996" comes back, with one event naming exactly row 2,
      // column 2.
      data.setValueAt(Integer.valueOf(1996), 2, 2);
      assertEquals("1996", data.getValueAt(2, 2));
      assertEquals(1, events.size());
      assertEquals(2, events.get(0).getFirstRow());
      assertEquals(2, events.get(0).getLastRow());
      assertEquals(2, events.get(0).getColumn());
      try
      {
         // Storing null must throw NullPointerException and leave the old value "Lumina" in place.
         data.setValueAt(null, 2, 1);
         fail("null was stored");
      }
      catch (NullPointerException expected)
      {
         assertEquals("Lumina", data.getValueAt(2, 1));
      }
   }
}
