/*
 * Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): the fields of one
 * document of the properties store.
 */
package com.google.firebase.firestore;

import java.util.Properties;

public class DocumentSnapshot {
    private final Properties store;
    private final String path;

    DocumentSnapshot(Properties store, String path) {
        this.store = store;
        this.path = path;
    }

    /**
     * The field's value, or null when the document or the field does not exist.
     */
    public String getString(String field) {
        return store.getProperty(path + "." + field);
    }
}
