/*
 * Stand-in for the map server's data source type.
 */
package oracle.sdovis.ds;

public interface DataSourceI
{
}
