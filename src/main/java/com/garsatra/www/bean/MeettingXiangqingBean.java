/*
 * Holds a three-part response: a result string, an error-message string, and a data record that
 * nests two further records, one of meeting-application fields and one of boardroom fields. The
 * types carry no logic. Every member only stores a value or returns it, so whatever fills an
 * instance decides what each field means and whether it is set. Callers reach the nested records
 * by calling getData and then getOaMeetapply or getOaBoardroom, and each step can return null if
 * its setter never ran. Int fields start at 0, so an int that was never set reads back the same as
 * a real zero.
 */
package com.garsatra.www.bean;

/**
 * None of the three fields is initialised, so a newly built instance returns null from every
 * getter until its setters have run.
 */
public class MeettingXiangqingBean {
    /**
     * May be null, so code reading nested fields must check it before calling getOaMeetapply or
     * getOaBoardroom on it.
     */
    private DataEntity data;
    /**
     * Stored exactly as given. Nothing here ties errmsg to result, so neither value is checked
     * against the other.
     */
    private String errmsg;
    private String result;

    /**
     * Keeps the passed reference rather than a copy, so later changes to that DataEntity show
     * through getData.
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

    /**
     * Returns null until setData has been called with a non-null value.
     */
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
     * Static nested, so it can be built as new MeettingXiangqingBean.DataEntity() without an outer
     * instance. Its two records are independent, and either one may be null while the other is
     * set.
     */
    public static class DataEntity {
        private OaMeetapplyEntity oaMeetapply;

        private OaBoardroomEntity oaBoardroom;

        /**
         * Stores the reference as passed. The meeting-application record and the boardroom record
         * beside it are not checked against each other.
         */
        public void setOaMeetapply(OaMeetapplyEntity oaMeetapply) {
            this.oaMeetapply = oaMeetapply;
        }

        public void setOaBoardroom(OaBoardroomEntity oaBoardroom) {
            this.oaBoardroom = oaBoardroom;
        }

        public OaMeetapplyEntity getOaMeetapply() {
            return oaMeetapply;
        }

        public OaBoardroomEntity getOaBoardroom() {
            return oaBoardroom;
        }

        /**
         * Flat record of strings, ints and four Object fields. No field is validated, trimmed or
         * parsed, so fields named as dates keep whatever text form they were given, and comparing
         * them is up to the caller.
         */
        public static class OaMeetapplyEntity {
            private String lastmodiDate;
            private String zhubanDep;
            /**
             * An int, unlike most fields here, so a missing value reads back as 0. Nothing in this
             * class links it to the primaryKey of the boardroom record in the same DataEntity.
             */
            private int oaMeetapplyRoom;
            private String oaMeetapplyName;
            /**
             * Held as text rather than a number, so callers must parse it themselves and handle
             * null or non-numeric content.
             */
            private String summaryCount;
            private String oaMeetapplySummary;
            private String oaMeetapplyDescribe;
            /**
             * Typed as Object, so callers must check the runtime type before casting. The getter
             * returns exactly the reference the setter received, or null.
             */
            private Object employee;
            private String oaMeetapplyEmp;
            private String oaMeetapplyRes;
            private String oaMeetapplyTheme;
            /**
             * An int with no range check. Any value, including negatives, is kept, and an unset
             * status reads as 0.
             */
            private int oaMeetapplyStatus;
            private String recordDate;
            private int oaMeetapplyDegree;
            private String oaMeetapplyDate;
            /**
             * Defaults to 0 when never set. The boardroom record has its own separate companyId,
             * and the two are not compared.
             */
            private int companyId;
            private Object meetApplyRoomObj;
            private String oaMeetapplyEmpw;
            private String oaMeetapplyComment;
            private String recordId;
            private String oaMeetapplyAwoke;
            private String lastmodiId;
            /**
             * An int key. 0 means either a real key of 0 or a setter that never ran; this class
             * cannot tell the two apart.
             */
            private int primaryKey;
            private String oaMeetapplyEmpn;
            private String oaMeetapplyStar;
            private Object company;
            /**
             * An int, while the boardroom record stores its type as a String, so the two type
             * fields cannot be compared directly without a conversion.
             */
            private int oaMeetapplyType;
            private String oaMeetapplyEnd;
            private String oaMeetapplyDep;
            /**
             * Kept as text, so ordering records by it with string comparison puts "10" before "9".
             * Numeric order needs parsing first.
             */
            private String orderPriority;
            private String oaMeetapplyAffix;
            private String chuxiEmpName;
            private Object library;
            private String jiyaoEmpNames;

            /**
             * Setters from here down assign the argument directly, with no null check or copying,
             * so passing null clears the field.
             */
            public void setLastmodiDate(String lastmodiDate) {
                this.lastmodiDate = lastmodiDate;
            }

            public void setZhubanDep(String zhubanDep) {
                this.zhubanDep = zhubanDep;
            }

            public void setOaMeetapplyRoom(int oaMeetapplyRoom) {
                this.oaMeetapplyRoom = oaMeetapplyRoom;
            }

            public void setOaMeetapplyName(String oaMeetapplyName) {
                this.oaMeetapplyName = oaMeetapplyName;
            }

            public void setSummaryCount(String summaryCount) {
                this.summaryCount = summaryCount;
            }

            public void setOaMeetapplySummary(String oaMeetapplySummary) {
                this.oaMeetapplySummary = oaMeetapplySummary;
            }

            public void setOaMeetapplyDescribe(String oaMeetapplyDescribe) {
                this.oaMeetapplyDescribe = oaMeetapplyDescribe;
            }

            /**
             * Accepts any object, and nothing here restricts its type. The later cast in calling
             * code is where a wrong type would fail.
             */
            public void setEmployee(Object employee) {
                this.employee = employee;
            }

            public void setOaMeetapplyEmp(String oaMeetapplyEmp) {
                this.oaMeetapplyEmp = oaMeetapplyEmp;
            }

            public void setOaMeetapplyRes(String oaMeetapplyRes) {
                this.oaMeetapplyRes = oaMeetapplyRes;
            }

            public void setOaMeetapplyTheme(String oaMeetapplyTheme) {
                this.oaMeetapplyTheme = oaMeetapplyTheme;
            }

            public void setOaMeetapplyStatus(int oaMeetapplyStatus) {
                this.oaMeetapplyStatus = oaMeetapplyStatus;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setOaMeetapplyDegree(int oaMeetapplyDegree) {
                this.oaMeetapplyDegree = oaMeetapplyDegree;
            }

            public void setOaMeetapplyDate(String oaMeetapplyDate) {
                this.oaMeetapplyDate = oaMeetapplyDate;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            /**
             * Same unrestricted Object handling as setEmployee. The value stays as the exact
             * reference passed in.
             */
            public void setMeetApplyRoomObj(Object meetApplyRoomObj) {
                this.meetApplyRoomObj = meetApplyRoomObj;
            }

            public void setOaMeetapplyEmpw(String oaMeetapplyEmpw) {
                this.oaMeetapplyEmpw = oaMeetapplyEmpw;
            }

            public void setOaMeetapplyComment(String oaMeetapplyComment) {
                this.oaMeetapplyComment = oaMeetapplyComment;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public void setOaMeetapplyAwoke(String oaMeetapplyAwoke) {
                this.oaMeetapplyAwoke = oaMeetapplyAwoke;
            }

            public void setLastmodiId(String lastmodiId) {
                this.lastmodiId = lastmodiId;
            }

            public void setPrimaryKey(int primaryKey) {
                this.primaryKey = primaryKey;
            }

            public void setOaMeetapplyEmpn(String oaMeetapplyEmpn) {
                this.oaMeetapplyEmpn = oaMeetapplyEmpn;
            }

            public void setOaMeetapplyStar(String oaMeetapplyStar) {
                this.oaMeetapplyStar = oaMeetapplyStar;
            }

            public void setCompany(Object company) {
                this.company = company;
            }

            public void setOaMeetapplyType(int oaMeetapplyType) {
                this.oaMeetapplyType = oaMeetapplyType;
            }

            public void setOaMeetapplyEnd(String oaMeetapplyEnd) {
                this.oaMeetapplyEnd = oaMeetapplyEnd;
            }

            public void setOaMeetapplyDep(String oaMeetapplyDep) {
                this.oaMeetapplyDep = oaMeetapplyDep;
            }

            public void setOrderPriority(String orderPriority) {
                this.orderPriority = orderPriority;
            }

            public void setOaMeetapplyAffix(String oaMeetapplyAffix) {
                this.oaMeetapplyAffix = oaMeetapplyAffix;
            }

            public void setChuxiEmpName(String chuxiEmpName) {
                this.chuxiEmpName = chuxiEmpName;
            }

            public void setLibrary(Object library) {
                this.library = library;
            }

            public void setJiyaoEmpNames(String jiyaoEmpNames) {
                this.jiyaoEmpNames = jiyaoEmpNames;
            }

            /**
             * Getters from here down return fields unchanged. No default is substituted, so an
             * unset String comes back as null and an unset int comes back as 0.
             */
            public String getLastmodiDate() {
                return lastmodiDate;
            }

            public String getZhubanDep() {
                return zhubanDep;
            }

            /**
             * Returns 0 when setOaMeetapplyRoom was never called.
             */
            public int getOaMeetapplyRoom() {
                return oaMeetapplyRoom;
            }

            public String getOaMeetapplyName() {
                return oaMeetapplyName;
            }

            /**
             * Returns text, or null. Callers doing arithmetic must parse it and catch a
             * NumberFormatException for non-numeric content.
             */
            public String getSummaryCount() {
                return summaryCount;
            }

            public String getOaMeetapplySummary() {
                return oaMeetapplySummary;
            }

            public String getOaMeetapplyDescribe() {
                return oaMeetapplyDescribe;
            }

            public Object getEmployee() {
                return employee;
            }

            public String getOaMeetapplyEmp() {
                return oaMeetapplyEmp;
            }

            public String getOaMeetapplyRes() {
                return oaMeetapplyRes;
            }

            public String getOaMeetapplyTheme() {
                return oaMeetapplyTheme;
            }

            public int getOaMeetapplyStatus() {
                return oaMeetapplyStatus;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public int getOaMeetapplyDegree() {
                return oaMeetapplyDegree;
            }

            public String getOaMeetapplyDate() {
                return oaMeetapplyDate;
            }

            public int getCompanyId() {
                return companyId;
            }

            /**
             * Returns Object, so the caller must cast. A null result means either no value was set
             * or null was set explicitly.
             */
            public Object getMeetApplyRoomObj() {
                return meetApplyRoomObj;
            }

            public String getOaMeetapplyEmpw() {
                return oaMeetapplyEmpw;
            }

            public String getOaMeetapplyComment() {
                return oaMeetapplyComment;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getOaMeetapplyAwoke() {
                return oaMeetapplyAwoke;
            }

            public String getLastmodiId() {
                return lastmodiId;
            }

            /**
             * Returns 0 when never set, which reads the same as a record whose key really is 0.
             */
            public int getPrimaryKey() {
                return primaryKey;
            }

            public String getOaMeetapplyEmpn() {
                return oaMeetapplyEmpn;
            }

            public String getOaMeetapplyStar() {
                return oaMeetapplyStar;
            }

            public Object getCompany() {
                return company;
            }

            public int getOaMeetapplyType() {
                return oaMeetapplyType;
            }

            public String getOaMeetapplyEnd() {
                return oaMeetapplyEnd;
            }

            public String getOaMeetapplyDep() {
                return oaMeetapplyDep;
            }

            public String getOrderPriority() {
                return orderPriority;
            }

            public String getOaMeetapplyAffix() {
                return oaMeetapplyAffix;
            }

            public String getChuxiEmpName() {
                return chuxiEmpName;
            }

            public Object getLibrary() {
                return library;
            }

            public String getJiyaoEmpNames() {
                return jiyaoEmpNames;
            }
        }

        /**
         * Same store-and-return pattern for a boardroom record. It shares the field names
         * lastmodiDate, recordDate, companyId, recordId, lastmodiId, primaryKey and orderPriority
         * with OaMeetapplyEntity, but the classes have no common supertype, so code handling both
         * must address each separately.
         */
        public static class OaBoardroomEntity {
            private String lastmodiDate;
            private String oaBoardroomFunction;
            private String oaBoardroomDescribe;
            private String oaBoardroomName;
            /**
             * An int default of 0 applies here too, so an unset roomStatus is indistinguishable
             * from a status of 0.
             */
            private int roomStatus;
            private String oaBoardroomAddress;
            private String recordDate;
            private int companyId;
            /**
             * Plain int with no lower bound. A negative or zero capacity is stored without
             * complaint.
             */
            private int oaBoardroomCapacity;
            private String recordId;
            private String lastmodiId;
            /**
             * A String, unlike the int type field of OaMeetapplyEntity.
             */
            private String oaBoardroomType;
            private int primaryKey;
            /**
             * A single string, not a list. Any splitting into separate items is left to the
             * caller.
             */
            private String oaBoardroomEquipment;
            private String orderPriority;

            /**
             * Setters from here down store the argument as given, including null for string
             * fields.
             */
            public void setLastmodiDate(String lastmodiDate) {
                this.lastmodiDate = lastmodiDate;
            }

            public void setOaBoardroomFunction(String oaBoardroomFunction) {
                this.oaBoardroomFunction = oaBoardroomFunction;
            }

            public void setOaBoardroomDescribe(String oaBoardroomDescribe) {
                this.oaBoardroomDescribe = oaBoardroomDescribe;
            }

            public void setOaBoardroomName(String oaBoardroomName) {
                this.oaBoardroomName = oaBoardroomName;
            }

            public void setRoomStatus(int roomStatus) {
                this.roomStatus = roomStatus;
            }

            public void setOaBoardroomAddress(String oaBoardroomAddress) {
                this.oaBoardroomAddress = oaBoardroomAddress;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            /**
             * Accepts any int, including negatives. Validation, if wanted, has to happen before
             * this call.
             */
            public void setOaBoardroomCapacity(int oaBoardroomCapacity) {
                this.oaBoardroomCapacity = oaBoardroomCapacity;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public void setLastmodiId(String lastmodiId) {
                this.lastmodiId = lastmodiId;
            }

            public void setOaBoardroomType(String oaBoardroomType) {
                this.oaBoardroomType = oaBoardroomType;
            }

            public void setPrimaryKey(int primaryKey) {
                this.primaryKey = primaryKey;
            }

            public void setOaBoardroomEquipment(String oaBoardroomEquipment) {
                this.oaBoardroomEquipment = oaBoardroomEquipment;
            }

            public void setOrderPriority(String orderPriority) {
                this.orderPriority = orderPriority;
            }

            /**
             * Getters from here down return fields as stored, with null for unset strings and 0
             * for unset ints.
             */
            public String getLastmodiDate() {
                return lastmodiDate;
            }

            public String getOaBoardroomFunction() {
                return oaBoardroomFunction;
            }

            public String getOaBoardroomDescribe() {
                return oaBoardroomDescribe;
            }

            public String getOaBoardroomName() {
                return oaBoardroomName;
            }

            public int getRoomStatus() {
                return roomStatus;
            }

            public String getOaBoardroomAddress() {
                return oaBoardroomAddress;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public int getCompanyId() {
                return companyId;
            }

            /**
             * Returns 0 when the capacity was never set, which reads the same as a room whose
             * capacity was set to 0.
             */
            public int getOaBoardroomCapacity() {
                return oaBoardroomCapacity;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getLastmodiId() {
                return lastmodiId;
            }

            public String getOaBoardroomType() {
                return oaBoardroomType;
            }

            /**
             * The boardroom's own key. It is held separately from the oaMeetapplyRoom int in the
             * meeting record, and nothing here checks that the two agree.
             */
            public int getPrimaryKey() {
                return primaryKey;
            }

            public String getOaBoardroomEquipment() {
                return oaBoardroomEquipment;
            }

            /**
             * Returns text, so the same string-ordering caveat as the meeting record's
             * orderPriority applies: "10" sorts before "9".
             */
            public String getOrderPriority() {
                return orderPriority;
            }
        }
    }
}
