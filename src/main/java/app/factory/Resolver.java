/*
 * Contract for looking up a model entry from a given environment.
 */
package app.factory;

import elements.Environment;
import model.ModelEntry;

public interface Resolver
{

    ModelEntry resolve(Environment env);

}
