package session;

/**
 * 签名密匙接口
 */
public interface Cipher {

    /**
     * 签名加密
     */
    byte[] encrypt(byte[] bytes);

    /**
     * 签名解密
     */
    byte[] decrypt(byte[] bytes);

}
