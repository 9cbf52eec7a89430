package io.torvolio.model.bean;

/** Request body of SetCharacter: "merchant" or "customer". */
public class CharacterBean {
    private String character;

    public void setCharacter(String character) {
        this.character = character;
    }
}
