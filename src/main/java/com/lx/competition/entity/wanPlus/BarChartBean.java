/*
 * Follows the nesting of the bar chart JSON. stFinDate wraps two lists: vtDateValue holds a month
 * label and a value, while vtDateValueAvg holds only a value. An average can therefore be matched
 * to its month only by its position in the list.
 */
package com.lx.competition.entity.wanPlus;

import java.util.List;

/**
 * Bar chart data of the match detail page (assets/bar_chart.json): per month a value and the
 * average value of that month.
 */
public class BarChartBean {

    private StFinDateBean stFinDate;

    public StFinDateBean getStFinDate() {
        return stFinDate;
    }

    public static class StFinDateBean {

        private List<VtDateValueBean> vtDateValue;
        private List<VtDateValueAvgBean> vtDateValueAvg;

        public List<VtDateValueBean> getVtDateValue() {
            return vtDateValue;
        }

        public List<VtDateValueAvgBean> getVtDateValueAvg() {
            return vtDateValueAvg;
        }

        public static class VtDateValueBean {

            private String sYearMonth;
            /**
             * Held as a double, so a whole number in the JSON such as 12 is read as 12.0.
             */
            private double fValue;

            public String getSYearMonth() {
                return sYearMonth;
            }

            public double getFValue() {
                return fValue;
            }
        }

        public static class VtDateValueAvgBean {

            private double fValue;

            public double getFValue() {
                return fValue;
            }
        }
    }
}
