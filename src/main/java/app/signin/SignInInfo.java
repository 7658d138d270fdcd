package app.signin;

import com.brilaria.eight.moudle.me.entity.SignStatusObj;

import java.io.Serializable;
import java.util.List;

/**
 * Daily sign-in state: days signed, today's status and credit, the per-day list and the reminder switch.
 */
public class SignInInfo implements Serializable {

    private int day;
    private int status;
    private String credit;
    private int pushStatus;
    private List<SignStatusObj> list;

    public int getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }

    public String getCredit() {
        return credit;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public List<SignStatusObj> getList() {
        return list;
    }
}
