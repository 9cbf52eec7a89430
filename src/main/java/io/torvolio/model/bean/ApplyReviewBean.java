package io.torvolio.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One review as CommentActivity writes it:
 * {"order_id":"...","product":"...","orderImage":"url","wechatImage":"url","review":"..."}
 */
public class ApplyReviewBean {
    @SerializedName("order_id")
    private String orderId;
    private String product;
    private String orderImage;
    private String wechatImage;
    private String review;

    public String getOrderId() {
        return orderId;
    }

    public String getProduct() {
        return product;
    }

    public String getOrderImage() {
        return orderImage;
    }

    public String getWechatImage() {
        return wechatImage;
    }

    public String getReview() {
        return review;
    }
}
