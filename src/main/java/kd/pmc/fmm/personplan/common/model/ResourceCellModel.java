/*
 * Holds one cell of a resource grid row: the column position it belongs to and its text value. The
 * position stays at -1 until it is set.
 */
package kd.pmc.fmm.personplan.common.model;

public class ResourceCellModel {
    //列位置编号
    private int colIndex = -1;
    //对应列位置的值
    private String val;

    public int getColIndex() {
        return colIndex;
    }

    public void setColIndex(int colIndex) {
        this.colIndex = colIndex;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
