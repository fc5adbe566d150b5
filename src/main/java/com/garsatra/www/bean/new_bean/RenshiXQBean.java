/*
 * Holds the detailed record of one employee. It has the same 36 fields as PersonalInfoBean, with
 * the same names, types and order, each filled by a setter and read by a getter that neither
 * checks nor converts anything. Unlike that class, it overrides toString to print every field.
 * Because the default constructor leaves strings null and the id 0, a bean printed before all its
 * setters have run shows those defaults.
 */
package com.garsatra.www.bean.new_bean;

/**
 * 人事详情
 */

public class RenshiXQBean {

    /**
     * The only int field. It reads 0 when never set, and toString prints it without quotes while
     * every other field is quoted.
     */
    private int companyId;
    private String companyName;
    private String empName;
    private String empCode;
    private String empSimple;
    private String empSex;
    private String empEngname;
    /**
     * Entry time, birthday and probation time stay as strings exactly as supplied. Any parsing or
     * comparison has to happen outside this class.
     */
    private String empInTime;
    private String empBirthday;
    private String depName;
    /**
     * Kept as a string, so leading zeros and letters in the value survive.
     */
    private String identitycard;
    private String hrmPost;
    private String hrmPartPost;
    private String patternName;
    private String workArea;
    /**
     * Phone numbers are strings with no digit or length check, so separators and leading zeros
     * pass through.
     */
    private String mobilePhone;
    private String workPhone;
    private String photo;
    private String nationalityName;
    private String bloodTypeName;
    /**
     * Height and weight are unitless strings. Callers needing numbers must parse them and handle
     * null or non-numeric text.
     */
    private String empHeight;
    private String empWeight;
    private String school;
    private String hometown;
    private String familyPhone;
    private String familyAddress;
    private String email;
    private String urgentPreson;
    private String urgentPhone;
    private String marriage;
    private String profile;
    private String professional;
    /**
     * The property name follows this spelling through setAdderss, getAdderss and the adderss label
     * in toString. Renaming it means changing all four places together.
     */
    private String adderss;
    private String degree;
    private String politics;
    private String probationTime;

    /**
     * Setters only assign, with no trimming, validation or null check; a repeated call replaces
     * the previous value.
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpSimple(String empSimple) {
        this.empSimple = empSimple;
    }

    public void setEmpSex(String empSex) {
        this.empSex = empSex;
    }

    public void setEmpEngname(String empEngname) {
        this.empEngname = empEngname;
    }

    public void setEmpInTime(String empInTime) {
        this.empInTime = empInTime;
    }

    public void setEmpBirthday(String empBirthday) {
        this.empBirthday = empBirthday;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public void setIdentitycard(String identitycard) {
        this.identitycard = identitycard;
    }

    public void setHrmPost(String hrmPost) {
        this.hrmPost = hrmPost;
    }

    public void setHrmPartPost(String hrmPartPost) {
        this.hrmPartPost = hrmPartPost;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public void setBloodTypeName(String bloodTypeName) {
        this.bloodTypeName = bloodTypeName;
    }

    public void setEmpHeight(String empHeight) {
        this.empHeight = empHeight;
    }

    public void setEmpWeight(String empWeight) {
        this.empWeight = empWeight;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

    public void setFamilyAddress(String familyAddress) {
        this.familyAddress = familyAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUrgentPreson(String urgentPreson) {
        this.urgentPreson = urgentPreson;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public void setAdderss(String adderss) {
        this.adderss = adderss;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public void setProbationTime(String probationTime) {
        this.probationTime = probationTime;
    }

    /**
     * Getters return the stored values directly. Because String is immutable, callers cannot alter
     * the bean through them.
     */
    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpSimple() {
        return empSimple;
    }

    public String getEmpSex() {
        return empSex;
    }

    public String getEmpEngname() {
        return empEngname;
    }

    public String getEmpInTime() {
        return empInTime;
    }

    public String getEmpBirthday() {
        return empBirthday;
    }

    public String getDepName() {
        return depName;
    }

    public String getIdentitycard() {
        return identitycard;
    }

    public String getHrmPost() {
        return hrmPost;
    }

    public String getHrmPartPost() {
        return hrmPartPost;
    }

    public String getPatternName() {
        return patternName;
    }

    public String getWorkArea() {
        return workArea;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getBloodTypeName() {
        return bloodTypeName;
    }

    public String getEmpHeight() {
        return empHeight;
    }

    public String getEmpWeight() {
        return empWeight;
    }

    public String getSchool() {
        return school;
    }

    public String getHometown() {
        return hometown;
    }

    public String getFamilyPhone() {
        return familyPhone;
    }

    public String getFamilyAddress() {
        return familyAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getUrgentPreson() {
        return urgentPreson;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getProfile() {
        return profile;
    }

    public String getProfessional() {
        return professional;
    }

    public String getAdderss() {
        return adderss;
    }

    public String getDegree() {
        return degree;
    }

    public String getPolitics() {
        return politics;
    }

    public String getProbationTime() {
        return probationTime;
    }

    /**
     * Lists all 36 fields in declaration order, including identity card, phone numbers and
     * addresses, so whatever prints or logs the result carries those values too.
     */
    @Override
    public String toString() {
        // Built by plain string concatenation: companyId goes in bare, each String goes inside
        // single quotes, and a null String becomes the text null. For example, with companyId left
        // at 0 and only empName set to "A", the result begins RenshiXQBean{companyId=0,
        // companyName='null', empName='A'. An unset field therefore cannot be told apart from one
        // holding the word null. A field added to the class appears here only if it is also added
        // to this chain.
        return "RenshiXQBean{" +
                "companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", empName='" + empName + '\'' +
                ", empCode='" + empCode + '\'' +
                ", empSimple='" + empSimple + '\'' +
                ", empSex='" + empSex + '\'' +
                ", empEngname='" + empEngname + '\'' +
                ", empInTime='" + empInTime + '\'' +
                ", empBirthday='" + empBirthday + '\'' +
                ", depName='" + depName + '\'' +
                ", identitycard='" + identitycard + '\'' +
                ", hrmPost='" + hrmPost + '\'' +
                ", hrmPartPost='" + hrmPartPost + '\'' +
                ", patternName='" + patternName + '\'' +
                ", workArea='" + workArea + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", workPhone='" + workPhone + '\'' +
                ", photo='" + photo + '\'' +
                ", nationalityName='" + nationalityName + '\'' +
                ", bloodTypeName='" + bloodTypeName + '\'' +
                ", empHeight='" + empHeight + '\'' +
                ", empWeight='" + empWeight + '\'' +
                ", school='" + school + '\'' +
                ", hometown='" + hometown + '\'' +
                ", familyPhone='" + familyPhone + '\'' +
                ", familyAddress='" + familyAddress + '\'' +
                ", email='" + email + '\'' +
                ", urgentPreson='" + urgentPreson + '\'' +
                ", urgentPhone='" + urgentPhone + '\'' +
                ", marriage='" + marriage + '\'' +
                ", profile='" + profile + '\'' +
                ", professional='" + professional + '\'' +
                ", adderss='" + adderss + '\'' +
                ", degree='" + degree + '\'' +
                ", politics='" + politics + '\'' +
                ", probationTime='" + probationTime + '\'' +
                '}';
    }
}
