// Stand-in for the vivo push SDK: thrown when push cannot be initialised.
package com.vivo.push.util;

public class VivoPushException extends Exception {
}
