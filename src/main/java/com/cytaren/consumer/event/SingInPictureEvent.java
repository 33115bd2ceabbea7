/*
 * Holds one public int, passed to the constructor as res and stored in imgRes.
 */
package com.cytaren.consumer.event;

public class SingInPictureEvent {
    public int imgRes;

    public SingInPictureEvent(int res) {
        this.imgRes = res;
    }
}
