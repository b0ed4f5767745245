// Stand-in for Firebase's DatabaseError: keeps its message.
package com.google.firebase.database;

public final class DatabaseError {
    final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
