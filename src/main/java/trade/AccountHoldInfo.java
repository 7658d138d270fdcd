/*
 * Extends AccountInfoObj with a VIP flag and a list of held TradeOrder entries.
 */
package trade;

import com.brilaria.eight.entity.trade.AccountInfoObj;
import com.brilaria.eight.entity.trade.TradeOrder;

import java.util.List;

public class AccountHoldInfo extends AccountInfoObj {
    public int isVip ;

    public List<TradeOrder> holdList ;
}
