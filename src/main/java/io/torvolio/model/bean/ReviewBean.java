package io.torvolio.model.bean;

/**
 * Request body of a review: review holds the review itself as JSON.
 */
public class ReviewBean {

    private String review;

    public void setReview(String review) {
        this.review = review;
    }
}
