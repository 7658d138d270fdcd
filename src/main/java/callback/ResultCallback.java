package callback;

/**
 * 结果返回回调
 */
public interface ResultCallback<T> {

    /**
     * 返回
     */
    void onResult(T t);

}
