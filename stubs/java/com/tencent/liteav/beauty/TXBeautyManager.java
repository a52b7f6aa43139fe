// Stand-in for Tencent LiteAV: the beauty-filter manager (a type only; no filters run here).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
}
