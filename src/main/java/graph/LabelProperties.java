/*
 * Describes one free-form text label: its caption, font, color, position and whether it is drawn
 * rotated. GraphMaker draws every label held in GraphProperties while it initializes.
 */
package graph;

import java.awt.Color;
import java.awt.Font;

/**
 * ラベルの表示に付与するプロパティ情報を保持する
 */
public class LabelProperties {
    private boolean m_blnVartical = false;

    /**
     * The caption is empty by default, so an unset label draws no visible text.
     */
    private String m_strCaption = "";

    private Font m_font = new Font("DialogInput",Font.PLAIN,12);

    private Color m_labelColor = Color.black;

    /**
     * For horizontal labels X and Y are the start of the text baseline. For vertical labels they
     * are the point the text is rotated around.
     */
    private int m_intX = 0;

    private int m_intY = 0;

    public LabelProperties() {}

    public LabelProperties(boolean blnVartical) {
        m_blnVartical = blnVartical;
    }

    public void setCaption(String strCaption) {
        m_strCaption = strCaption;
    }

    public void setFont(Font font) {
        m_font = font;
    }

    public void setColor(Color labelColor) {
        m_labelColor = labelColor;
    }

    public void setX(int x) {
        m_intX = x;
    }

    public void setY(int y) {
        m_intY = y;
    }

    public void setVartical(boolean blnVartical) {
        m_blnVartical = blnVartical;
    }

    public String getCaption() {
        return m_strCaption;
    }

    public Font getFont() {
        return m_font;
    }

    public Color getColor() {
        return m_labelColor;
    }

    public int getX() {
        return m_intX;
    }

    public int getY() {
        return m_intY;
    }

    public boolean isVartical() {
        return m_blnVartical;
    }
}
