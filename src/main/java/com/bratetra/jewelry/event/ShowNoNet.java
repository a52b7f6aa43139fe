/*
 * A fieldless class containing only a comment.
 */
package com.bratetra.jewelry.event;

public class ShowNoNet {
    /*显现没有网络*/

}
