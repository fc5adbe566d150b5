/*
 * Mutable pair of an int id and a string name with plain accessors and a toString that prints
 * both.
 */
package com.garsatra.www.bean.new_bean;

/*论坛版块名称*/

public class LuntanName {

    private int forumId;
    private String forumName;

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public int getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }

    @Override
    public String toString() {
        // The int is unquoted and the name quoted, so id 3 with name "x" prints
        // LuntanName{forumId=3, forumName='x'}.
        return "LuntanName{" +
                "forumId=" + forumId +
                ", forumName='" + forumName + '\'' +
                '}';
    }
}
