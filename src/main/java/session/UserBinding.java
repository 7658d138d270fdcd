package session;

/**
 * 会话对应用户绑定
 */
public interface UserBinding {

    /**
     * 与用户相关联，当前connection对应的用户账号
     *
     * @param user 用户账号
     */
    void bind(String user);

    /**
     * 注销当前connection对应的账号
     */
    void unbind();

    /**
     * 获取当前用户账号
     */
    String getBindUser();

}
