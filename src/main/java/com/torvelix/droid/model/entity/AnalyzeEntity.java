/*
 * Mirrors a JSON analysis summary that has five nested groups, one bean class for each, following
 * the keys in the sample below. Nothing here is annotated, so every field name, snake_case ones
 * such as yiyun_count and late_days included, must stay equal to its JSON key. With Gson, a group
 * missing from the JSON leaves its field null and a missing number leaves 0.
 */
package com.torvelix.droid.model.entity;

public class AnalyzeEntity {

    /**
     * jingqi : {"status":2,"late_days":"4","flow":1,"pain":1}
     * love : {"count":2,"yiyun_count":1}
     * bmi : {"bmi":2,"d_bmi":2,"weight":50.1,"height":160}
     * sick : {"count":1}
     * heat : {"day_type":2,"status":2,"high":37}
     */

    private JingqiBean jingqi;
    /**
     * Each group field is null until it is set or parsed, so callers must check it before reading
     * the nested values.
     */
    private LoveBean love;
    private BmiBean bmi;
    private SickBean sick;
    private HeatBean heat;

    public JingqiBean getJingqi() {
        return jingqi;
    }

    public void setJingqi(JingqiBean jingqi) {
        this.jingqi = jingqi;
    }

    public SickBean getSick() {
        return sick;
    }

    public void setSick(SickBean sick) {
        this.sick = sick;
    }

    public BmiBean getBmi() {
        return bmi;
    }

    public void setBmi(BmiBean bmi) {
        this.bmi = bmi;
    }

    public HeatBean getHeat() {
        return heat;
    }

    public void setHeat(HeatBean heat) {
        this.heat = heat;
    }

    public LoveBean getLove() {
        return love;
    }

    public void setLove(LoveBean love) {
        this.love = love;
    }

    /**
     * Has the same keys as SickEntity, which maps yiyun_count onto yiyunCount instead of keeping
     * the raw name.
     */
    public static class LoveBean {
        /**
         * count : 2
         * yiyun_count : 1
         */

        private int count;
        private int yiyun_count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getYiyun_count() {
            return yiyun_count;
        }

        public void setYiyun_count(int yiyun_count) {
            this.yiyun_count = yiyun_count;
        }
    }

    public static class HeatBean {
        /**
         * day_type : 2
         * status : 2
         * high : 37
         */

        private int day_type;
        private int status;
        private int high;

        public int getDay_type() {
            return day_type;
        }

        public void setDay_type(int day_type) {
            this.day_type = day_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }
    }

    /**
     * bmi and d_bmi are ints, so a fractional value would not parse into them.
     */
    public static class BmiBean {
        /**
         * bmi : 2
         * d_bmi : 2
         * weight : 50.1
         * height : 160
         */

        private int bmi;
        private int d_bmi;
        /**
         * weight is a double because values such as 50.1 occur, while height stays an int, as in
         * 160.
         */
        private double weight;
        private int height;

        public int getBmi() {
            return bmi;
        }

        public void setBmi(int bmi) {
            this.bmi = bmi;
        }

        public int getD_bmi() {
            return d_bmi;
        }

        public void setD_bmi(int d_bmi) {
            this.d_bmi = d_bmi;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Holds only count, since the sample's sick group has no yiyun_count.
     */
    public static class SickBean {
        /**
         * count : 1
         */

        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * status, flow and pain are int codes, and this class does not define what each value means.
     */
    public static class JingqiBean {
        /**
         * status : 2
         * late_days : 4
         * flow : 1
         * pain : 1
         */

        private int status;
        /**
         * late_days is a String because the sample sends it quoted, as "4", so convert it before
         * doing arithmetic.
         */
        private String late_days;
        private int flow;
        private int pain;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLate_days() {
            return late_days;
        }

        public void setLate_days(String late_days) {
            this.late_days = late_days;
        }

        public int getFlow() {
            return flow;
        }

        public void setFlow(int flow) {
            this.flow = flow;
        }

        public int getPain() {
            return pain;
        }

        public void setPain(int pain) {
            this.pain = pain;
        }
    }
}
