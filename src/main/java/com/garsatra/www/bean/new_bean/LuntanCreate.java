/*
 * Mutable holder of four string values for a new post, filled all at once by its constructor and
 * changeable afterwards through setters. toString prints every field for logging or debugging.
 */
package com.garsatra.www.bean.new_bean;

/*发表帖子*/

public class LuntanCreate {

    private String postName;
    private String postContent;
    private String postForum;
    private String isPost;

    /**
     * This is the only constructor, so no no-argument constructor exists and every instance must
     * be built with all four values, though any of them may be null.
     */
    public LuntanCreate(String postName, String postContent, String postForum, String isPost) {
        this.postName = postName;
        this.postContent = postContent;
        this.postForum = postForum;
        this.isPost = isPost;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostForum(String postForum) {
        this.postForum = postForum;
    }

    public void setIsPost(String isPost) {
        this.isPost = isPost;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostForum() {
        return postForum;
    }

    public String getIsPost() {
        return isPost;
    }

    @Override
    public String toString() {
        // Each value is printed inside single quotes, so new LuntanCreate("a", "b", "c", "1")
        // gives LuntanCreate{postName='a', postContent='b', postForum='c', isPost='1'}, and a null
        // field prints as 'null'.
        return "LuntanCreate{" +
                "postName='" + postName + '\'' +
                ", postContent='" + postContent + '\'' +
                ", postForum='" + postForum + '\'' +
                ", isPost='" + isPost + '\'' +
                '}';
    }
}
