/*
 * An empty injectable service: its constructor takes no dependencies, so injection can build it
 * directly.
 */
package app.backend;

import javax.inject.Inject;

public class AuxiliaryService {

    @Inject
    public AuxiliaryService(){}
}
