/*
 * Event object carrying one ProductRef, fixed at construction and read through getProduct.
 */
package events;

import com.brilaria.eight.moudle.group.entity.ProductRef;

public class ProductSelectEvent {

    private ProductRef product;

    public ProductRef getProduct() {
        return product;
    }

    public ProductSelectEvent(ProductRef product) {
        this.product = product;
    }
}
