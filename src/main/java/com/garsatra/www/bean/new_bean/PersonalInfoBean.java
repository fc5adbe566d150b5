/*
 * Holds one employee's personal and job details as 36 fields, one int company id and 35 strings,
 * each written by its setter and read back by its matching getter. No constructor is declared, so
 * the implicit no-argument one starts every string at null and the id at 0 until the setters run.
 * Nothing is checked, converted or derived between set and get: any string, null or empty
 * included, comes back exactly as it went in.
 */
package com.garsatra.www.bean.new_bean;

public class PersonalInfoBean {
    /**
     * The only primitive field. An int cannot be null, so a company id that was never set reads
     * back as 0 and looks the same as a real id of 0.
     */
    private int companyId;
    private String companyName;
    private String empName;
    private String empCode;
    private String empSimple;
    private String empSex;
    private String empEngname;
    /**
     * Entry date, birthday and the later probation time are all unparsed strings. Their format is
     * whatever the caller supplied, so any date comparison or arithmetic must parse them first.
     */
    private String empInTime;
    private String empBirthday;
    private String depName;

    /**
     * Kept as a string rather than a number, so leading zeros and any letters in the value survive
     * unchanged.
     */
    private String identitycard;
    private String hrmPost;
    /**
     * Held beside hrmPost as a separate field; setting one never touches the other.
     */
    private String hrmPartPost;
    private String patternName;
    private String workArea;

    /**
     * Phone values are strings, so spaces, separators and leading zeros are kept. Nothing here
     * checks their length or that they are digits.
     */
    private String mobilePhone;
    private String workPhone;
  private String photo;
  private String nationalityName;
  private String bloodTypeName; // a b型

  /**
   * Height and weight are strings with no unit attached. A caller that needs numbers must parse
   * them and cope with null, empty or non-numeric text.
   */
  private String empHeight;
  private String empWeight;
  private String school; //学校
  private String hometown; //故乡

  private String familyPhone;
  private String familyAddress;

  private String email; //个人邮箱

  private String urgentPreson; // 紧急联系人
  private String urgentPhone; // 紧急联系人电话

  private String marriage; // 婚姻
  private String profile; // 个人简介
  private String professional; //专业
  /**
   * Under JavaBeans naming this property is exposed as adderss through setAdderss and getAdderss.
   * Anything that maps fields by property name depends on this exact spelling, so the field and
   * both accessors must change together.
   */
  private String adderss; // 籍贯

  private String degree; ////学位
  private String politics; // 政治面貌
  private String probationTime;


    /**
     * Each setter only assigns. None trims, validates or rejects null, and calling one again
     * simply replaces the earlier value with no record of it.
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
     * Getters hand back the stored value itself. For the String fields this cannot let a caller
     * change the bean, since String objects are immutable.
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
}
