/*
 * Mutable per-session settings: a heartbeat value, a Cipher, the bound user and a token. They are
 * held in public fields, and setBindUser and setToken return this for chaining.
 */
package session;

/**
 * 会话上下文
 */

public final class SessionContext {

    /**
     * 心跳配置
     */
    public int heartbeat;

    /**
     * 签名配置
     */
    public Cipher cipher;

    /**
     * 会话绑定用户
     */
    public String bindUser;

    public String token;

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public boolean hasHeartbeat() {
        // Zero or below means no heartbeat, so the default 0 leaves it off until setHeartbeat
        // gives a positive value.
        return heartbeat > 0;
    }

    public SessionContext setBindUser(String bindUser) {
        this.bindUser = bindUser;
        return this;
    }


    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    public SessionContext setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        // The token is not included in the string form.
        return "SessionContext{" +
                "heartbeat=" + heartbeat +
                ", cipher=" + cipher +
                ", bindUser='" + bindUser + '\'' +
                '}';
    }

}
