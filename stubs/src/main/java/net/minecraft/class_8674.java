// Stand-in for the game's handler of a connection in its configuration phase.
package net.minecraft;

public class class_8674 {
}
