/*
 * Stand-in for the map server's theme definition type.
 */
package oracle.sdovis.theme;

public class ThemeDefinition
{
}
