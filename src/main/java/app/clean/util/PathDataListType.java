/*
 * Gson type token for List<PathData>, letting a JSON array be read back as a typed list.
 */
package app.clean.util;

import com.solroto.clean.ui.main.bean.PathData;

import java.util.List;

public class PathDataListType extends com.google.gson.reflect.TypeToken<List<PathData>> {}
