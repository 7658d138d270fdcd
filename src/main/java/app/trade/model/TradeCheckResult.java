/*
 * Serializable result of a trade check holding sell, buy and request time strings plus an integer
 * status. Status values 2 and 3 mark it done and map to two error codes, returned either as a bare
 * string or wrapped in a failed CommonResponse.
 */
package app.trade.model;

import com.brilaria.eight.entity.response.CommonResponse;

import java.io.Serializable;

public class TradeCheckResult implements Serializable {
    private String sell;
    private String buy;
    private String requestTime;

    private int status;

    public String getBuy() {
        return buy;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getSell() {
        return sell;
    }

    public boolean isDone(){
        return status==2 || status==3;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Any status other than 2 yields "20232", so a status of 0 or 1 also gets that code.
     */
    public String getErrorCode() {
        if(status==2)
            return "20231";
        else
            return "20232";
    }

    /**
     * Unlike getErrorCode, only statuses 2 and 3 set a code here; for any other status the
     * response is marked failed with no error code set.
     */
    public CommonResponse toCommonResponse(){
        CommonResponse response = new CommonResponse<>();
        response.setSuccess(false);
        if(status==2)
            response.setErrorCode("20231");
        else if(status==3)
            response.setErrorCode("20232");
        return response;
    }
}
