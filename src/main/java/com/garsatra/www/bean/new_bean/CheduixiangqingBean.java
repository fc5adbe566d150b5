/*
 * Carries a response that pairs one application record with one car record. The outer object holds
 * result and errmsg strings plus a DataEntity, and DataEntity holds an OaCarApplyEntity and an
 * OaCarEntity. Every class here stores values through setters and returns them through getters,
 * with no validation, parsing or derived state. Nothing links the two inner records, so a caller
 * that needs them to match must compare the ids itself. Unset fields read back as null for objects
 * and 0 for ints, so callers reading nested values must check each level for null.
 */
package com.garsatra.www.bean.new_bean;

public class CheduixiangqingBean {

    /**
     * Null until setData is called, so getData().getOaCar() on a fresh instance throws
     * NullPointerException; check getData() first.
     */
    private DataEntity data;
    /**
     * Free text that is not checked against result; both may be set at once, and this class does
     * not decide which one marks success.
     */
    private String errmsg;
    /**
     * Held as a String rather than a boolean, so any success test is a string comparison made by
     * the caller.
     */
    private String result;

    /**
     * Stores the given reference as is, so later changes to that DataEntity show through getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataEntity getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Holds the two records side by side and sets them independently, so oaCarApply may be present
     * while oaCar is null, and the reverse.
     */
    public static class DataEntity {

        /**
         * Typed application record; its own oaCar field is a separate untyped Object, not this
         * class's oaCar.
         */
        private OaCarApplyEntity oaCarApply;

        /**
         * Typed car record; setting it does not update OaCarApplyEntity.carId or that class's
         * oaCar field.
         */
        private OaCarEntity oaCar;

        public void setOaCarApply(OaCarApplyEntity oaCarApply) {
            this.oaCarApply = oaCarApply;
        }

        public void setOaCar(OaCarEntity oaCar) {
            this.oaCar = oaCar;
        }

        public OaCarApplyEntity getOaCarApply() {
            return oaCarApply;
        }

        public OaCarEntity getOaCar() {
            return oaCar;
        }

        /**
         * Application record whose dates and ids are plain strings or ints stored as given, with
         * no check that carId names an existing car.
         */
        public static class OaCarApplyEntity {
            private String lastmodiDate;
            private String orderPriority;
            /**
             * Typed as Object, so it can hold any value or null; a caller must check the runtime
             * type before casting.
             */
            private Object applyCompany;
            private String recordId;
            /**
             * Defaults to 0 when never set, so an unset status cannot be told apart from a status
             * of 0.
             */
            private int oaCarStatus;
            /**
             * Kept as text and never parsed, so comparing begin and end dates requires parsing
             * them first, and an end date earlier than the begin date is stored without complaint.
             */
            private String applyBegindate;
            private String applyComment;
            private int companyId;
            private int applySection;
            /**
             * Untyped Object, unlike DataEntity.oaCar, which is an OaCarEntity; getOaCar here
             * returns whatever was set, and casting it to OaCarEntity fails unless that type was
             * stored.
             */
            private Object oaCar;
            private String applyPhone;
            /**
             * Int id that defaults to 0 and is not checked against OaCarEntity.primaryKey; a
             * caller compares the two to confirm the pairing.
             */
            private int carId;
            private Object applyEmployee;
            private String recordDate;
            /**
             * Int key kept alongside the String recordId; the two are separate values, and neither
             * is derived from the other.
             */
            private int primaryKey;
            /**
             * Accepts any int, including 0 or a negative count.
             */
            private int applyNum;
            private String applyUser;
            private String applyEnddate;
            private String lastmodiId;
            private String applyTask;
            private String applyAppendnews;

            public void setLastmodiDate(String lastmodiDate) {
                this.lastmodiDate = lastmodiDate;
            }

            public void setOrderPriority(String orderPriority) {
                this.orderPriority = orderPriority;
            }

            public void setApplyCompany(Object applyCompany) {
                this.applyCompany = applyCompany;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public void setOaCarStatus(int oaCarStatus) {
                this.oaCarStatus = oaCarStatus;
            }

            public void setApplyBegindate(String applyBegindate) {
                this.applyBegindate = applyBegindate;
            }

            public void setApplyComment(String applyComment) {
                this.applyComment = applyComment;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setApplySection(int applySection) {
                this.applySection = applySection;
            }

            /**
             * Accepts any Object, so a wrongly typed value is stored and only surfaces when a
             * caller casts the result of getOaCar.
             */
            public void setOaCar(Object oaCar) {
                this.oaCar = oaCar;
            }

            public void setApplyPhone(String applyPhone) {
                this.applyPhone = applyPhone;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public void setApplyEmployee(Object applyEmployee) {
                this.applyEmployee = applyEmployee;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setPrimaryKey(int primaryKey) {
                this.primaryKey = primaryKey;
            }

            public void setApplyNum(int applyNum) {
                this.applyNum = applyNum;
            }

            public void setApplyUser(String applyUser) {
                this.applyUser = applyUser;
            }

            public void setApplyEnddate(String applyEnddate) {
                this.applyEnddate = applyEnddate;
            }

            public void setLastmodiId(String lastmodiId) {
                this.lastmodiId = lastmodiId;
            }

            public void setApplyTask(String applyTask) {
                this.applyTask = applyTask;
            }

            public void setApplyAppendnews(String applyAppendnews) {
                this.applyAppendnews = applyAppendnews;
            }

            public String getLastmodiDate() {
                return lastmodiDate;
            }

            public String getOrderPriority() {
                return orderPriority;
            }

            public Object getApplyCompany() {
                return applyCompany;
            }

            public String getRecordId() {
                return recordId;
            }

            /**
             * Returns 0 for an entity whose status was never set.
             */
            public int getOaCarStatus() {
                return oaCarStatus;
            }

            public String getApplyBegindate() {
                return applyBegindate;
            }

            public String getApplyComment() {
                return applyComment;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getApplySection() {
                return applySection;
            }

            public Object getOaCar() {
                return oaCar;
            }

            public String getApplyPhone() {
                return applyPhone;
            }

            public int getCarId() {
                return carId;
            }

            public Object getApplyEmployee() {
                return applyEmployee;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public int getPrimaryKey() {
                return primaryKey;
            }

            public int getApplyNum() {
                return applyNum;
            }

            public String getApplyUser() {
                return applyUser;
            }

            public String getApplyEnddate() {
                return applyEnddate;
            }

            public String getLastmodiId() {
                return lastmodiId;
            }

            public String getApplyTask() {
                return applyTask;
            }

            public String getApplyAppendnews() {
                return applyAppendnews;
            }
        }

        /**
         * Car record in which every field is stored exactly as set, with counts and prices as ints
         * and dates and descriptive values as strings.
         */
        public static class OaCarEntity {
            private String lastmodiDate;
            /**
             * Untyped Object; read it with a type check before any cast.
             */
            private Object library;
            private String orderPriority;
            private String recordId;
            /**
             * The year and the full buy date (oaCarBuydate) are separate strings, and changing one
             * does not change the other, so they can disagree.
             */
            private String oaCarBuyYear;
            /**
             * Separate from oaCarStatus; the two ints are set and read independently and may hold
             * different values.
             */
            private int oaCarSta;
            /**
             * Stored as a String although other counts here are ints, so numeric use needs
             * parsing, which fails on non-numeric text.
             */
            private String oaCarMax;
            private int companyId;
            private int oaCarType;
            private String oaCarPhoto;
            private String lastmodiId;
            private String recordDate;
            private String oaCarMete;
            private int oaCarStatus;
            private String oaCarMotorman;
            private String oaCarCards;
            /**
             * An int, so only whole amounts fit: a value of 12.5 cannot be stored without the
             * caller rounding it, and an unset price reads as 0.
             */
            private int oaCarPrice;
            /**
             * Int key defaulting to 0; compare it with OaCarApplyEntity.carId to confirm the two
             * records belong together.
             */
            private int primaryKey;
            private String oaCarBuydate;
            private String oaCarName;
            private String oaCarRemark;
            private String oaCarModel;

            public void setLastmodiDate(String lastmodiDate) {
                this.lastmodiDate = lastmodiDate;
            }

            public void setLibrary(Object library) {
                this.library = library;
            }

            public void setOrderPriority(String orderPriority) {
                this.orderPriority = orderPriority;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public void setOaCarBuyYear(String oaCarBuyYear) {
                this.oaCarBuyYear = oaCarBuyYear;
            }

            public void setOaCarSta(int oaCarSta) {
                this.oaCarSta = oaCarSta;
            }

            public void setOaCarMax(String oaCarMax) {
                this.oaCarMax = oaCarMax;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setOaCarType(int oaCarType) {
                this.oaCarType = oaCarType;
            }

            public void setOaCarPhoto(String oaCarPhoto) {
                this.oaCarPhoto = oaCarPhoto;
            }

            public void setLastmodiId(String lastmodiId) {
                this.lastmodiId = lastmodiId;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setOaCarMete(String oaCarMete) {
                this.oaCarMete = oaCarMete;
            }

            public void setOaCarStatus(int oaCarStatus) {
                this.oaCarStatus = oaCarStatus;
            }

            public void setOaCarMotorman(String oaCarMotorman) {
                this.oaCarMotorman = oaCarMotorman;
            }

            public void setOaCarCards(String oaCarCards) {
                this.oaCarCards = oaCarCards;
            }

            public void setOaCarPrice(int oaCarPrice) {
                this.oaCarPrice = oaCarPrice;
            }

            public void setPrimaryKey(int primaryKey) {
                this.primaryKey = primaryKey;
            }

            public void setOaCarBuydate(String oaCarBuydate) {
                this.oaCarBuydate = oaCarBuydate;
            }

            public void setOaCarName(String oaCarName) {
                this.oaCarName = oaCarName;
            }

            public void setOaCarRemark(String oaCarRemark) {
                this.oaCarRemark = oaCarRemark;
            }

            public void setOaCarModel(String oaCarModel) {
                this.oaCarModel = oaCarModel;
            }

            public String getLastmodiDate() {
                return lastmodiDate;
            }

            /**
             * Returns null if setLibrary was never called.
             */
            public Object getLibrary() {
                return library;
            }

            public String getOrderPriority() {
                return orderPriority;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getOaCarBuyYear() {
                return oaCarBuyYear;
            }

            public int getOaCarSta() {
                return oaCarSta;
            }

            public String getOaCarMax() {
                return oaCarMax;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getOaCarType() {
                return oaCarType;
            }

            public String getOaCarPhoto() {
                return oaCarPhoto;
            }

            public String getLastmodiId() {
                return lastmodiId;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public String getOaCarMete() {
                return oaCarMete;
            }

            /**
             * Reads oaCarStatus only; oaCarSta is returned by getOaCarSta.
             */
            public int getOaCarStatus() {
                return oaCarStatus;
            }

            public String getOaCarMotorman() {
                return oaCarMotorman;
            }

            public String getOaCarCards() {
                return oaCarCards;
            }

            public int getOaCarPrice() {
                return oaCarPrice;
            }

            public int getPrimaryKey() {
                return primaryKey;
            }

            public String getOaCarBuydate() {
                return oaCarBuydate;
            }

            public String getOaCarName() {
                return oaCarName;
            }

            public String getOaCarRemark() {
                return oaCarRemark;
            }

            public String getOaCarModel() {
                return oaCarModel;
            }
        }
    }
}
