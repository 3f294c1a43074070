package graph;

import java.util.Comparator;

/**
 * 파이 엘리먼트의 상대값을 비교하위해 정의한 클래스
 */
class PieElementsComparator implements Comparator {

    /**
     * 값을 비교하다
     * @param src 기준 객체
     * @param tar 비교 객체
     * @return int src가 크면 음수
     *             그 외에는 양수
     */
    public int compare(Object src, Object tar) throws ClassCastException {
        PieChartElement srcObj = (PieChartElement)src;
        PieChartElement tarObj = (PieChartElement)tar;

        // Larger values sort first. This never returns 0, even for equal values or the same
        // object: compare(a, a) is 1.
        if (srcObj.getValue() <= tarObj.getValue()) {
            return 1;
        }
        return -1;
    }

    /**
     * 두개의 객체가 같은지 비교한다
     * @param obj 비교 객체
     * @return boolean 동일할 경우 true
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
