/*
 * Mutable pair of strings with plain accessors and a toString that prints both, each value in
 * single quotes.
 */
package com.garsatra.www.bean.new_bean;

public class Luntan_Xiangqing_NewHuifuBean {

    private String postContent;
    private String postForum;

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostForum(String postForum) {
        this.postForum = postForum;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, so an empty instance gives
        // Luntan_Xiangqing_NewHuifuBean{postContent='null', postForum='null'}.
        return "Luntan_Xiangqing_NewHuifuBean{" +
                "postContent='" + postContent + '\'' +
                ", postForum='" + postForum + '\'' +
                '}';
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostForum() {
        return postForum;
    }
}
