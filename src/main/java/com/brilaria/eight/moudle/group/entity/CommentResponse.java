/*
 * Carries a list of TaskItem entries with a top-level receive flag. Each TaskItem has its own
 * code, content id, title, text, integer type and receive flag. Both classes are serializable
 * beans whose fields change only through their setters.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;
import java.util.List;

public class CommentResponse implements Serializable {

    private boolean receive;
    private List<TaskItem> list;

    public List<TaskItem> getList() {
        return list;
    }
    public boolean isReceive() {
        return receive;
    }

    public void setList(List<TaskItem> list) {
        this.list = list;
    }
    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    /**
     * Because it is a static nested class, entries can be built and serialized without an
     * enclosing CommentResponse.
     */
    public static class TaskItem implements Serializable {
        private String code;
        private long contentId;
        private String title;
        private String content;
        private int type;
        /**
         * This flag is separate from the outer receive flag, and no code here links the two.
         */
        private boolean receive;

        public String getCode() {
            return code;
        }
        public String getContent() {
            return content;
        }
        public long getContentId() {
            return contentId;
        }
        public String getTitle() {
            return title;
        }
        public int getType() {
            return type;
        }
        public boolean isReceive() {
            return receive;
        }
        public void setContentId(long contentId) {
            this.contentId = contentId;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setReceive(boolean receive) {
            this.receive = receive;
        }
        public void setType(int type) {
            this.type = type;
        }
    }
}
