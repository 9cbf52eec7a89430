/*
 * Declares an empty class with no fields or methods.
 */
package io.torvolio.model.bean;

public class GetAssetNameBean {

}
