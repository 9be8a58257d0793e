package TableExample;

class AutomobileDataModel extends javax.swing.table.AbstractTableModel
{
// Save column names
    private String[]   columns =
    {
            "Automobile Make", "Model", "Year", "Details"
    };

    // Save data
    private String[][] rows =
    {
            {
                    "Honda", "Accord EX", "1998", "Yes"
            },
            {
                    "Ford", "Taurus", "1997", "No"
            },
            {
                    "Chevrolet", "Lumina", "1997", "No"
            },
            {
                    "Mazda", "626 LX", "1995", "Yes"
            },
            {
                    "Chevrolet", "Caprice", "1992", "Yes"
            },
            {
                    "Honda", "Accord LX Coupe", "1990", "No"
            },
            {
                    "Ford", "Bronco", "1997", "No"
            },
            {
                    "Mazda", "Millenia", "1995", "Yes"
            }
    };

                // Save row and column counts as ints
    private int numColumns = columns.length;

    /**
     * Both counts are fixed when the model is built; setValueAt only overwrites cells and never
     * changes them.
     */
    private int numRows    = rows.length;

    //-----------------------------------------------------------------------
    /**
     * Return number of columns in the model
     */
    public int getColumnCount()
    {
        return numColumns;
    }

    //-----------------------------------------------------------------------
    /**
     * Return number of rows in the model
     */
    public int getRowCount()
    {
        return numRows;
    }

    //-----------------------------------------------------------------------
    /**
     * Return value at a particular location
     * @param row the row
     * @param column the column
     */
    public Object getValueAt(int row, int column)
    {
        // Indices are not checked; an out-of-range row or column throws
        // ArrayIndexOutOfBoundsException.
        return rows[row][column];
    }

    //-----------------------------------------------------------------------
    /**
     * Set value at a particular location
     * @param value the new value
     * @param row the row
     * @param column the column
     */
    public void setValueAt(Object value, int row, int column)
    {
        // Save value as String regardless of type
        String newValue;
        // Any non-String value is stored as its toString(); a null value throws here before the
        // cell changes.
        if (value instanceof String)
        {
            newValue = (String) value;
        }
        else
        {
            newValue = value.toString();
        }

        // Save new value in data model
        rows[row][column] = newValue;

        // Notify observers of table data change
        fireTableCellUpdated(row, column);
    }

    //-----------------------------------------------------------------------
    /**
     * Get the name of a column
     * @param column the column
     */
    public String getColumnName(int column)
    {
        // These names are also the keys TableUI uses with getColumn, so renaming a header here
        // requires the same change there.
        return columns[column];
    }

    //-----------------------------------------------------------------------
    /**
     * Get the class for values in a column
     * @param column the column
     */
    public Class getColumnClass(int column)
    {
        // Read the first row value for this column as an Object
        // and return its class
        return getValueAt(0, column).getClass();
    }

    //-----------------------------------------------------------------------
    /**
     * Determine if cell is editable
     * @param row
     * @param column
     */
    public boolean isCellEditable(int row, int column)
    {
        // Every cell opens an editor; the Details column is also toggled directly by the
        // controller's mouse listener.
        return true;
    }
}
