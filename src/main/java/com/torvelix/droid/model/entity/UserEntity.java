/*
 * Plain user profile record that Gson fills from JSON or writes to JSON. Fields with a
 * SerializedName annotation map to the snake_case key given there, and unannotated ones use the
 * field name itself. Each field has a getter and setter that read or assign it directly, with no
 * checks or conversion.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class UserEntity{

    /**
     * Height is kept as text, not a number, and no parsing happens in this class.
     */
    private String height;
    /**
     * String fields stay null when their key is absent from the JSON.
     */
    private String id;
    private String phone;
    /**
     * Gson uses the JSON key nick_name for this field, so renaming the Java field leaves the wire
     * name unchanged, while editing the annotation changes it.
     */
    @SerializedName("nick_name")
    private String nickName;
    /**
     * No annotation here, so the JSON key is exactly appcode.
     */
    private String appcode;
    private String sex;
    @SerializedName("weixin_id")
    private String wxId;
    @SerializedName("qq_id")
    private String qqId;
    @SerializedName("token_id")
    private String tokenId;
    @SerializedName("qq_nickname")
    private String qqName;
    @SerializedName("weixin_nickname")
    private String wxName;
    /**
     * Bound to the JSON key baby_birthday, while the accessors keep the field's spelling:
     * getBaybBirthday and setBaybBirthday. It is stored as a long, unlike due_date, which is an
     * int.
     */
    @SerializedName("baby_birthday")
    private long baybBirthday;
    @SerializedName("user_birthday")
    private long userBirthday;
    /**
     * Primitive int: when the JSON omits due_date, Gson leaves it at 0, so a missing value cannot
     * be told apart from an explicit 0.
     */
    @SerializedName("due_date")
    private int dueDate;
    @SerializedName("baby_gender")
    private int babyGender;
    @SerializedName("marital_status")
    private int maritalStatus;
    /**
     * Stored as a bare int code, and this class defines no named values for it; the same holds for
     * babyGender and maritalStatus.
     */
    @SerializedName("user_type")
    private int userType;
    //开始天数
    @SerializedName("start_day")
    private int startDay;
    //持续天数
    @SerializedName("continue_day")
    private int continueDay;
    //间隔天数
    @SerializedName("interval_day")
    private int intervalDay;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public long getBaybBirthday() {
        return baybBirthday;
    }

    public void setBaybBirthday(long baybBirthday) {
        this.baybBirthday = baybBirthday;
    }

    public long getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    public int getDueDate() {
        return dueDate;
    }

    public void setDueDate(int dueDate) {
        this.dueDate = dueDate;
    }

    public int getBabyGender() {
        return babyGender;
    }

    public void setBabyGender(int babyGender) {
        this.babyGender = babyGender;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns the stored value unchanged, which is 0 if it was never set or was absent from the
     * JSON.
     */
    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getContinueDay() {
        return continueDay;
    }

    public void setContinueDay(int continueDay) {
        this.continueDay = continueDay;
    }

    public int getIntervalDay() {
        return intervalDay;
    }

    /**
     * Assigns directly with no range check, so a negative interval is stored as given.
     */
    public void setIntervalDay(int intervalDay) {
        this.intervalDay = intervalDay;
    }
}
