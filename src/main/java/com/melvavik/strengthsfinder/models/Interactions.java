/*
 * Plain data holder for a person's name, an access type and an integer participation code, with a
 * lookup that turns the code into a ResponseStatus. A static SparseArray is built once from every
 * ResponseStatus constant, keyed by getValue(). getParticipationStatus consults it and keeps the
 * result in participationCodes, which toString prints.
 */
package com.melvavik.strengthsfinder.models;

import android.util.SparseArray;

import unnamed.ResponseStatus;

public class Interactions {

    private String firstName;
    private String lastName;
    private String accessType;
    private int participationCode;
    private ResponseStatus participationCodes;

    /**
     * Filled once in the static block. If two statuses share a value, the one later in values()
     * order replaces the earlier one.
     */
    private static final SparseArray<ResponseStatus> statusByCode = new SparseArray<ResponseStatus>();

    static {
        for (ResponseStatus status : ResponseStatus.values()) {
            statusByCode.put(status.getValue(), status);
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public int getParticipationCode() {
        return participationCode;
    }

    public void setParticipationCode(int participationCode) {
        this.participationCode = participationCode;
    }

    /**
     * Recomputes the status from the current participationCode on every call and stores it. Until
     * this runs, toString shows participationCodes=null even when a code is set.
     */
    public ResponseStatus getParticipationStatus() {
        this.participationCodes = fromInt(this.participationCode);
        return this.participationCodes;
    }
    private ResponseStatus fromInt(int code) {

        ResponseStatus statusCode = statusByCode.get(code);

        // A code with no matching status yields ResponseStatus.NULL rather than null, so callers
        // need no null check. For example, 99 gives NULL unless some status's getValue() returns
        // 99.
        if(statusCode == null) {
            return ResponseStatus.NULL;
        }
        return statusCode;
    }

    @Override
    public String toString() {
        return "Interactions{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", accessType='" + accessType + '\'' +
                ", participationCode=" + participationCode +
                ", participationCodes=" + participationCodes +
                '}';
    }
}
