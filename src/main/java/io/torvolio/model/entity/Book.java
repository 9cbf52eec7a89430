package io.torvolio.model.entity;

/** Payload of MainView.setBooksUISuccess; no caller reads a member of it. */
public class Book {
}
