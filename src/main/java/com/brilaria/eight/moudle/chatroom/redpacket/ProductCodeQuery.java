/*
 * Builds a lookup Optional from a type and a code, passes it to OptionalListHelper, and appends
 * any found result to a comma-joined string of "type|code" pairs. queryProduct returns null on any
 * exception, and appendProduct returns codes unchanged for a null Optional, so a failed lookup can
 * be passed straight into appendProduct.
 */
package com.brilaria.eight.moudle.chatroom.redpacket;

import android.content.Context;

import com.brilaria.eight.entity.Optional;

import app.util.DebugLog;
import helper.OptionalListHelper;

/*
 * 查询code对应的产品
 *
 */
public class ProductCodeQuery {

    /**
     * The same value is stored as both the custom code and the product code.
     */
    private Optional buildOptional(String type, String productCode) {
        Optional optional = new Optional();
        optional.setType(type);
        optional.setCustomCode(productCode);
        optional.setProductCode(productCode);
        return optional;
    }

    public String appendProduct(String codes, Optional optional) {
        DebugLog.debug("Log", "查询code对应的产品：" + optional);
        if (optional != null) {
            String productCode = optional.getType()+"|"+optional.getProductCode();
            // With codes "A" and an Optional of type "X" and code "1" this gives "A,X|1"; an empty
            // codes string gives ",X|1".
            codes = codes + "," + productCode;
        }
        return codes;
    }

    public Optional queryProduct(Context context, String type, String value) {
        try {
            DebugLog.debug("Log", "查询code对应的产品：" + type+"--:"+value);
            Optional op = buildOptional(type, value);
            return OptionalListHelper.queryOptional(context, op);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
