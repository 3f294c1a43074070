package graph;

import graph.collection.Sort;
import graph.number.UtilNumber;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Renders a pie chart into an RGB image and writes it out as a JPEG. Elements are kept in two
 * collections: one in insertion order, and a Sort ordered by PieElementsComparator with the
 * largest value first. The display mode decides which order slices and labels follow.
 */
public class PieChartMaker {

    public final static int MODE_IN_ORDER = 1;
    public final static int MODE_IN_LARGE_ORDER = 2;
    private int m_intDspMode = MODE_IN_ORDER;      // 표시 모드
    private PieChartProperties m_properties = new PieChartProperties();
    private BufferedImage m_img;                    // 이미지 객체
    private Graphics2D m_graphics;                  // 그래픽 객체
    private Vector m_vctElementsInOrder = new Vector();          // 차트 데이타
    private Sort m_srtElementsInLargeOrder =
        new Sort(new PieElementsComparator());
            // 차트 데이타(크기순)
    private double m_dblSumValue = 0;                // 데이타 총합
    private int m_intWidth;
    private int m_intHeight;
    private Point m_centerPoint;
    private int m_intRadius;
    private int m_intDiameter;

    /**
     * Width and height are copied here and used for the background fill. open() reads the image
     * size from the properties again, so these two should not change after construction.
     */
    public PieChartMaker(PieChartProperties properties,
                            int intDspMode) {
        m_properties = properties;
        m_intDspMode = intDspMode;
        m_intWidth = m_properties.width();
        m_intHeight = m_properties.height();
    }

    /**
     * 표시모드를 설정한다.
     * @param intDspMode 표시 모드
     */
    public void setDspMode(int intDspMode) {
        m_intDspMode = intDspMode;
    }

    /**
     * The running total is the denominator for every angle and percentage. With no elements, or a
     * total of zero, the divisions give NaN or infinity instead of an exception.
     */
    public void addPieChartElement(PieChartElement element) {
        m_vctElementsInOrder.add(element);
        m_srtElementsInLargeOrder.add(element, element);
        m_dblSumValue += element.getValue();
    }

    private void open() {
        m_img = new BufferedImage(m_properties.width(),
            m_properties.height(),
            BufferedImage.TYPE_INT_RGB);
        m_graphics = m_img.createGraphics();
    }

    /**
     * This runs from the finally block of draw(), so a failure here is printed rather than thrown,
     * and an earlier exception is not replaced. If open() failed, m_img may already be null.
     */
    private void close() {
        try {
            m_img.flush();
            m_img = null;
            m_graphics.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * This must follow open() and come before drawPieChart(), because it sets the radius, diameter
     * and center that the slice and label code read.
     */
    private void initialize() {
        // 안티 앨리싱
        m_graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        // 선굵기
        m_graphics.setStroke(new BasicStroke(m_properties.lineWidth()));
        // 배경색
        m_graphics.setColor(m_properties.bgColor());
        // 배경을 칠함
        m_graphics.fillRect(0, 0, m_intWidth, m_intHeight);
        m_intRadius = m_properties.radius();
        m_intDiameter = m_intRadius * 2;
        m_centerPoint = m_properties.centerPoint();
        // 테두리 색을 지정
        m_graphics.setColor(Color.black);
        // 테두리를 그림
        m_graphics.drawOval(
            (int)m_centerPoint.getX() - m_intRadius,
            (int)m_centerPoint.getY() - m_intRadius,
            m_intDiameter, m_intDiameter);
        //  라벨을 그림
        drawLabels(m_properties.getLabels());
    }

    /**
     * 라벨을 그림
     * @param labels 라벨 정보
     */
    private void drawLabels(LabelProperties[] labels) {
      for (int i = 0;i < labels.length;i++) {
          // 색을 지정
          m_graphics.setColor(labels[i].getColor());
          // 폰트 지정
          m_graphics.setFont(labels[i].getFont());
          // 세로 표시의 경우
          if (labels[i].isVartical()) {
              drawVarticalLabel(labels[i]);
          } else {      // 가로표시의 경우
              // 라벨 그림
              m_graphics.drawString(labels[i].getCaption(),
                  labels[i].getX(), labels[i].getY());
          }
      }
    }

    /**
     * 세로 표시로 라벨을 그림
     * @param label 라벨 정보
     */
    private void drawVarticalLabel(LabelProperties label) {
  	    // The rotation applies in the translated space, so the label position becomes the origin
  	    // and the caption runs downward from it.
  	    m_graphics.translate(label.getX(), label.getY());
        // 회전(회전량은 라디안값) 0.5PI = 90도
  	    m_graphics.rotate(Math.PI/2d);
      	m_graphics.drawString(label.getCaption(), 0, 0);
      	// 회전(회전량은 라디안값) 1.5PI = 270도
      	m_graphics.rotate(Math.PI*3d/2d);
      	// 이동을 원래대로 
      	m_graphics.translate(-label.getX(), -label.getY());
    }

    /**
     * The order is fixed: create the image, paint the background, outline and labels, draw the
     * slices, then write the file. close() always runs.
     */
    public void draw(String strFileName) throws Exception {
        try {
            open();
            initialize();
            drawPieChart(sortedElements());
            // 화면을 JPEG로 변환
            new JpegMaker().createFile(strFileName, m_img);
        } finally {
            close();
        }
    }

    /**
     * Any mode other than MODE_IN_LARGE_ORDER uses insertion order. drawPieChart and both label
     * methods call this, so slices and labels see the same sequence.
     */
    private PieChartElement[] sortedElements() {
        if (m_intDspMode == MODE_IN_LARGE_ORDER) {
            PieChartElement[] elements =
                new PieChartElement[m_srtElementsInLargeOrder.size()];
            return (PieChartElement[])m_srtElementsInLargeOrder.toArrayKeys(
                elements);
        }
        PieChartElement[] elements =
            new PieChartElement[m_vctElementsInOrder.size()];
        return (PieChartElement[])m_vctElementsInOrder.toArray(
            elements);
    }

    /**
     * 파이 차트를 그림
     * @param elements    구성 데이타
     */
    private void drawPieChart(PieChartElement[] elements) {

        // 호의 시작각도를 90도로 지정
        int intStart = 90;
        // 차트 전체 각도
        int intSumAngle = 0;
        // X 좌표
        int intX = 0;
        // Y 좌표
        int intY = 0;
        Hashtable hshRightLines = new Hashtable();
        Hashtable hshLeftLines = new Hashtable();

        // 전체 호 각도의 합을 구함
        for (int i = 0;i < elements.length;i++) {
            // Angles are negative, so slices run clockwise from the 90° start at 12 o'clock. Each
            // call truncates toward zero, so the sum can fall short of -360. Example: seven equal
            // values give -51 each (360/7 ≈ 51.43), a total of -357, leaving 3 degrees.
            intSumAngle += calcArcAngel(elements[i].getValue(), 360);
        }
        // The leftover degrees become extra angles on elements. The loop below subtracts them,
        // which widens those sweeps so the slices close the circle.
        setExtraAngle(360 - Math.abs(intSumAngle));

        // 파이 차트 색상 설정
        Color[] colors = m_properties.chartColors();

        intX = (int)(m_centerPoint.getX() - m_intRadius);
        intY = (int)(m_centerPoint.getY() - m_intRadius);
        for (int i = 0;i < elements.length;i++) {
            // colors must hold at least one entry, or the modulo throws.
            Color color = colors[i % colors.length];
            // 배치된 색이 마지막 색인 경우 다른 색상으로 설정한다.
            if ((i == elements.length - 1) && (i % colors.length == 0) &&
                (i != 0)) {
                // A last slice using colors[0] would touch the first slice of the same color at
                // the 12 o'clock seam, so it takes the next color. Example: with 7 slices and 6
                // colors, slice 6 gets colors[1].
                color = colors[(i + 1) % colors.length];
            }
            // 색을 지정
            m_graphics.setColor(color);
            // 원호 각도 계산
            int intArcAngel = calcArcAngel(elements[i].getValue(), 360) -
                elements[i].getExtraAngle();
            // 백분율 계산
            String strPercent = new StringBuffer().append(
                calcPercent(elements[i].getValue())).append("%").toString();
            // The percent is stored on the element because the label methods read it after this
            // loop.
            elements[i].setPercent(strPercent);
            // 파이 차트 그림(채우기)
            m_graphics.fillArc(intX, intY,
                m_intDiameter, m_intDiameter, intStart, intArcAngel);
            // 호의 중간 각도에 해당하는 좌표를 얻음
            Point pntPoint = calcPointStart(intStart, intArcAngel);
            // Slices whose midpoint lies on or right of the center's x go to the right label
            // column; the others go to the left.
            if (pntPoint.getX() >= m_centerPoint.getX()) {
                hshRightLines.put(elements[i], new Line((int)pntPoint.getX(),
                    (int)pntPoint.getY(), 0, 0));
            } else {
                hshLeftLines.put(elements[i], new Line((int)pntPoint.getX(),
                    (int)pntPoint.getY(), 0, 0));
            }
            // The sweep is negative, so each slice starts where the previous one ended, going
            // clockwise.
            intStart += intArcAngel;
        }
        // 우측 분할선과 라벨 그림
        drawRightLineAndLabels(hshRightLines);
        // 좌측 분할선과 라벨 그림
        drawLeftLineAndLabels(hshLeftLines);
    }

    /**
     * 호의 각도 계산
     * @param    dblValue    값
     * @param   intCenterAngle 기준 각도
     */
    private int calcArcAngel(double dblValue, int intCenterAngle)
    {
        // The second factor is 1 when intCenterAngle is 360, as in every call here. Example: a
        // value of 1 out of a total of 7 gives (1/7) × 360 × -1 ≈ -51.43, truncated to -51.
        return (int)((dblValue/m_dblSumValue)*(360.0/intCenterAngle)*360d*-1d);
    }

   /**
    * 백분율을 계산
    * @param    dblValue    값
    */
    private String calcPercent(double dblValue) {
        return String.valueOf(UtilNumber.roundValueTo(
            dblValue/m_dblSumValue*100d, 0.1));
    }

    /**
     * 우측 분할선과 라벨 그림
     * @param hshLines 선의 좌표
     */
    private void drawRightLineAndLabels(Hashtable hshLines) {
        // Right labels start 1.1 radii from the center. With the defaults (center x 40, radius 30)
        // that is x = 73.
        int intX = (int)(m_centerPoint.getX() + m_intRadius*1.1d);
        int intY = m_properties.headerMargin();
        int intEnd = m_intHeight - m_properties.footerMargin();
        PieChartElement[] elements = sortedElements();
        int intLineCount = hshLines.size();

        // 오른쪽에 표시할 라벨의 개수가 없는 경우
        if (intLineCount == 0) {
            return;
        }
        // Labels are spread evenly between the header and footer margins. Example: height 100,
        // margins 10 and 3 labels give 80 / 3 = 26 px. The early return above keeps the divisor
        // from being zero.
        int intLabelInterval = (intEnd - intY) / intLineCount;
        Line line = null;
        String strLabel = null;
        Color lineColor = m_properties.lineColor();
        Color labelColor = m_properties.labelColor();
        Font labelFont = m_properties.labelFont();
        int intFontSize = labelFont.getSize();

        // This walks sortedElements() rather than the map, so labels follow slice order. On the
        // right half the clockwise slices run from top to bottom, so labels are placed top-down.
        for (int i = 0;i < elements.length;i++) {
            // 오른쪽 표시라벨에 포함된 라벨인 경우
            if (hshLines.containsKey(elements[i])) {
                line = (Line)hshLines.get(elements[i]);
                strLabel = new StringBuffer().
                    append(" ").
                    append(elements[i].getName()).
                    append("  ").
                    append(elements[i].getValue()).
                    append("\r\n(").
                    append(elements[i].getPercent()).append(")").toString();
                // 줄 색 지정
                m_graphics.setColor(lineColor);
                // 분할 선을 그림
                m_graphics.drawLine(line.getStartX(),
                    line.getStartY(), intX, intY);
                // 폰트 지정
                m_graphics.setFont(labelFont);
                // 색을 지정
                m_graphics.setColor(labelColor);
                // 라벨을 그림
                String[] strLines = strLabel.split("\r\n");
                for (int j = 0;j < strLines.length;j++) {
                    m_graphics.drawString(strLines[j], intX, intY + intFontSize * j);
                }
                intY += intLabelInterval;
            }
        }
    }

    /**
     * 좌측 분할선과 라벨 그림
     * @param hshLines 선의 좌표
     */
    private void drawLeftLineAndLabels(Hashtable hshLines) {
        int intX = m_properties.leftMargin();
        // Left labels start at the bottom and move up, because on the left half the clockwise
        // slices run from bottom to top. This keeps the leader lines from crossing.
        int intY = m_intHeight - m_properties.footerMargin();
        int intEnd = m_properties.headerMargin();
        PieChartElement[] elements = sortedElements();
        int intLineCount = hshLines.size();

        // 왼쪽에 표시할 라벨의 개수가 없는 경우
        if (intLineCount == 0) {
            return;
        }
        int intLabelInterval = (intY - intEnd) / intLineCount;
        Line line = null;
        String strLabel = null;
        Color lineColor = m_properties.lineColor();
        Color labelColor = m_properties.labelColor();
        Font labelFont = m_properties.labelFont();
        int intFontSize = labelFont.getSize();

        for (int i = 0;i < elements.length;i++) {
            // 좌측 표시라벨에 포함된 라벨인 경우
            if (hshLines.containsKey(elements[i])) {
                line = (Line)hshLines.get(elements[i]);
                // The leader line ends at an estimated label width of length × font size × 2/3,
                // multiplied out before the integer division. Example: a 12-character label at
                // size 10 gives 240 / 3 = 80 px.
                strLabel = new StringBuffer().
                    append(elements[i].getName()).
                    append("  ").
                    append(elements[i].getValue()).
                    append("(").
                    append(elements[i].getPercent()).
                    append(")").toString();
                // 줄 색 지정
                m_graphics.setColor(lineColor);
                // 분할 선을 그림
                m_graphics.drawLine(line.getStartX(),
                    line.getStartY(),
                    intX + (strLabel.length() * intFontSize * 2 / 3),
                    intY);
                // 폰트 지정
                m_graphics.setFont(labelFont);
                // 색을 지정
                m_graphics.setColor(labelColor);
                // 라벨을 그림
                m_graphics.drawString(strLabel, intX, intY);
                intY -= intLabelInterval;
            }
        }
    }

    /**
     * 호의 중간 지점에서 분할선의 시작 좌표를 계산한다.
     * @param intStart 호의 시작 각도
     * @param intArcAngel 호의 각도
     */
    private Point calcPointStart(int intStart, int intArcAngel) {
        // Returns the point 70% of the way from the center to the rim, at the middle of the arc.
        // The arc angle is a sweep and may be negative.
        Point pntPoint = null;
        int intX;
        int intY;
        // 호의 중간 각도를 라디안 값으로 구함
        double dblRadian = (intStart + (intArcAngel/2d)) / 180d * Math.PI;

        // 호의 각도에 해당하는 좌표를 구함
        intX = (int)(m_centerPoint.getX() + (int)(m_intRadius*Math.cos(dblRadian)));
        // y is subtracted because screen y grows downward while angles grow counter-clockwise.
        intY = (int)(m_centerPoint.getY() - (int)(m_intRadius*Math.sin(dblRadian)));
        pntPoint = new Point(intX, intY);
        // 원점과 동일한 비율의 선분위를 찾음
        intX = (int)(m_centerPoint.getX() - ((m_centerPoint.getX() -
            pntPoint.getX()) * 70d / 100d));
        intY = (int)(m_centerPoint.getY() - ((m_centerPoint.getY() -
            pntPoint.getY()) * 70d / 100d));

        // Example: center (40,40), radius 30 and a mid angle of 90° give the rim point (40,10) and
        // the result (40, 40 - 30 × 0.7) = (40,19).
        return (new Point(intX, intY));
    }

    /**
     * 원을 채우기 위해 남은 각도를 채움
     * @param intExtraAngle 남은 각도
     */
    private void setExtraAngle(int intExtraAngle) {
        // Spreads leftover whole degrees over the largest elements. The k = min(extra, element
        // count) largest share them in proportion to their values. Truncated shares leave a
        // remainder, which goes to a further call. Example: 2 degrees over values 5 and 1 give
        // shares 1 and 0, so 1 degree recurses to the largest.
        int i = 0;
        int intExtraAngleTemp = intExtraAngle;
        int intSize = m_srtElementsInLargeOrder.size();
        int intDistribute = intExtraAngle;
        // 원을 채우기 위해 남은 각도가 차트정보 요소의 개수보다 큰 경우
        if (intExtraAngle > intSize) {
            // 차트정보 요소의 개수를 설정
            intDistribute = intSize;
        }
        Vector vctBig = new Vector();
        Iterator iterator = m_srtElementsInLargeOrder.
            sortedKeys();
        PieChartElement element = null;

        int intCount = 0;
        double dblSumValue = 0;
        while (iterator.hasNext()) {
            element = (PieChartElement)iterator.next();
            dblSumValue += element.getValue();
            vctBig.add(element);
            intCount++;
            // With intDistribute 0 this never matches, so all elements are taken and each then
            // gets 0 degrees.
            if (intCount == intDistribute) {
                break;
            }
        }
        // An empty chart has nothing to distribute.
        if (intCount == 0) {
            return;
        }
        int intSum = 0;
        for (i = 0;i < vctBig.size();i++) {
            element = (PieChartElement)vctBig.get(i);
            int intAngle = (int)((element.getValue()/dblSumValue) *
                intExtraAngle);
            element.setExtraAngle(element.getExtraAngle() + intAngle);
            intExtraAngleTemp -= intAngle;
        }
        // With positive values, the largest chosen element gets at least extra/k ≥ 1 degree, so
        // each call shrinks the remainder.
        if (intExtraAngleTemp != 0) {
            setExtraAngle(intExtraAngleTemp);
        }
    }
}
