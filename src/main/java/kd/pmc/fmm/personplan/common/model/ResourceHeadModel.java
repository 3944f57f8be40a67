/*
 * Describes one column header of a resource grid: an id, the column name and caption, and display
 * settings. Alignment, width and font size start at center, 100 and 12, so a plain column only
 * needs its id, name and caption set.
 */
package kd.pmc.fmm.personplan.common.model;

public class ResourceHeadModel {
    //ID
    private String id;
    //对齐方式 left center right
    private String colAlign="center";
    //列宽
    private int colWidth=100;
    //表头名称
    private String colCaption;
    //列名称
    private String colName;
    //字体大小
    private int fontSize=12;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColAlign() {
        return colAlign;
    }

    public void setColAlign(String colAlign) {
        this.colAlign = colAlign;
    }

    public int getColWidth() {
        return colWidth;
    }

    public void setColWidth(int colWidth) {
        this.colWidth = colWidth;
    }

    public String getColCaption() {
        return colCaption;
    }

    public void setColCaption(String colCaption) {
        this.colCaption = colCaption;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
}
