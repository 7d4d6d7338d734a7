/*
 * Holds one day's record as parsed by Gson: body readings, daily marks, period state, a rate
 * string and a nested BabyEntity. Keys in snake_case are mapped onto camelCase fields through
 * @SerializedName, and the other fields match their JSON keys by name. Values are stored as sent,
 * with no parsing or checks, and toString prints all of them, the baby through
 * BabyEntity.toString.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class DayEntity {

    /**
     * uuid : 82
     * weight : 32
     * animal_heat : 45
     * mood : 1
     * love : 2
     * flow : 1
     * pain : 2
     * white : 2
     * sick :
     * time :
     * love_info :
     * sick_info :
     * day_type : 1
     * is_come : 1
     * come_day : 2
     * come_date : 2018-8-13
     * pre_rate : 16.3%
     * user_type : 1
     * pre_type : 1
     * cure : 120
     * birth :
     * baby : {"due_day":"2018-8-26","baby_day":"","arm":"","weight":"55.0"}
     */

    private int uuid;
    /**
     * weight and animalHeat are strings even though the sample sends numbers, so convert them
     * before comparing or computing.
     */
    private String weight;
    @SerializedName("animal_heat")
    private String animalHeat;
    /**
     * mood through white are int codes whose meanings this class does not define, and a missing
     * key leaves 0.
     */
    private int mood;
    private int love;
    private int flow;
    private int pain;
    private int white;
    /**
     * sick, time, loveInfo and sickInfo arrive empty in the sample, so callers should expect "" as
     * well as null.
     */
    private String sick;
    private String time;
    @SerializedName("love_info")
    private String loveInfo;
    @SerializedName("sick_info")
    private String sickInfo;
    /**
     * dayType and isCome are int codes, both 1 in the sample, and nothing here checks their range.
     */
    @SerializedName("day_type")
    private int dayType;
    @SerializedName("is_come")
    private int isCome;
    /**
     * comeDay is an int, 2 in the sample, and is kept apart from the comeDate text.
     */
    @SerializedName("come_day")
    private int comeDay;
    /**
     * comeDate comes without zero padding, as in "2018-8-13", so any date parser used on it must
     * accept one-digit months.
     */
    @SerializedName("come_date")
    private String comeDate;
    /**
     * preRate keeps the percent sign: "16.3%" must have it stripped before 16.3 can be read as a
     * number.
     */
    @SerializedName("pre_rate")
    private String preRate;
    /**
     * userType and preType are int codes, both 1 in the sample, and nothing here validates them.
     */
    @SerializedName("user_type")
    private int userType;
    @SerializedName("pre_type")
    private int preType;
    private int cure;
    /**
     * birth is text and is empty in the sample.
     */
    private String birth;
    /**
     * A nested object that stays null when the baby key is absent; in the sample its dueDay is
     * "2018-8-26" and its weight "55.0".
     */
    private BabyEntity baby;

    /**
     * uuid is an int, so its key must hold a whole number such as 82; the accessors below read and
     * write fields with no conversion or checks.
     */
    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAnimalHeat() {
        return animalHeat;
    }

    public void setAnimalHeat(String animalHeat) {
        this.animalHeat = animalHeat;
    }

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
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

    public int getWhite() {
        return white;
    }

    public void setWhite(int white) {
        this.white = white;
    }

    public String getSick() {
        return sick;
    }

    public void setSick(String sick) {
        this.sick = sick;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLoveInfo() {
        return loveInfo;
    }

    public void setLoveInfo(String loveInfo) {
        this.loveInfo = loveInfo;
    }

    public String getSickInfo() {
        return sickInfo;
    }

    public void setSickInfo(String sickInfo) {
        this.sickInfo = sickInfo;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public int getIsCome() {
        return isCome;
    }

    public void setIsCome(int isCome) {
        this.isCome = isCome;
    }

    public int getComeDay() {
        return comeDay;
    }

    public void setComeDay(int comeDay) {
        this.comeDay = comeDay;
    }

    public String getComeDate() {
        return comeDate;
    }

    public void setComeDate(String comeDate) {
        this.comeDate = comeDate;
    }

    public String getPreRate() {
        return preRate;
    }

    public void setPreRate(String preRate) {
        this.preRate = preRate;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getPreType() {
        return preType;
    }

    public void setPreType(int preType) {
        this.preType = preType;
    }

    public int getCure() {
        return cure;
    }

    public void setCure(int cure) {
        this.cure = cure;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public BabyEntity getBaby() {
        return baby;
    }

    public void setBaby(BabyEntity baby) {
        this.baby = baby;
    }

    /**
     * Concatenates every field, so null strings print as 'null' and a null baby prints as null
     * without quotes.
     */
    @Override
    public String toString() {
        return "DayEntity{" +
                "uuid=" + uuid +
                ", weight='" + weight + '\'' +
                ", animalHeat='" + animalHeat + '\'' +
                ", mood=" + mood +
                ", love=" + love +
                ", flow=" + flow +
                ", pain=" + pain +
                ", white=" + white +
                ", sick='" + sick + '\'' +
                ", time='" + time + '\'' +
                ", loveInfo='" + loveInfo + '\'' +
                ", sickInfo='" + sickInfo + '\'' +
                ", dayType=" + dayType +
                ", isCome=" + isCome +
                ", comeDay=" + comeDay +
                ", comeDate='" + comeDate + '\'' +
                ", preRate='" + preRate + '\'' +
                ", userType=" + userType +
                ", preType=" + preType +
                ", cure=" + cure +
                ", birth='" + birth + '\'' +
                ", baby=" + baby +
                '}';
    }
}
