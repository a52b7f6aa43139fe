/*
 * A float 2D point whose next reference lets points chain into a singly linked list.
 */
package com.bratetra.jewelry.widget;

/**
 * 顶点数据
 */

public class VertexF {
    public float x;     //x轴坐标
    public float y;     //y轴坐标
    public VertexF next;  //下一个顶点

    public VertexF() {
    }

    public VertexF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
