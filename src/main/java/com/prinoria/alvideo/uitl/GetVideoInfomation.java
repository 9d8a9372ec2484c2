/*
 * Declares an empty class with no fields or methods.
 */
package com.prinoria.alvideo.uitl;

public class GetVideoInfomation {
}
