/*
 * Holds a segment's endpoints and an optional color. The start is fixed at construction, while the
 * end and the color can be changed later. The color stays null until setColor is called.
 */
package graph;

import java.awt.Color;

class Line {
    private int m_intStartX;
    private int m_intStartY;
    private int m_intEndX;
    private int m_intEndY;

    private Color m_lineColor;

    Line(int intStartX, int intStartY, int intEndX,int intEndY) {
        m_intStartX = intStartX;
        m_intStartY = intStartY;
        m_intEndX = intEndX;
        m_intEndY = intEndY;
    }

    int getStartX() {
        return m_intStartX;
    }

    int getStartY() {
        return m_intStartY;
    }

    void setEndX(int endX) {
        m_intEndX = endX;
    }

    void setEndY(int endY) {
        m_intEndY = endY;
    }

    int getEndX() {
        return m_intEndX;
    }

    int getEndY() {
        return m_intEndY;
    }

    void setColor(Color lineColor) {
        m_lineColor = lineColor;
    }

    Color getColor() {
        return m_lineColor;
    }
}
