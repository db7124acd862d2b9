"""Reads com/misano/leannutri/DataBinderMapperImpl.java: layout number -> (index), index -> (tag name, class)."""
import re
from scan import code, SRC


FOLDERS = {}  # layout -> the folder its mapper tag names, where that isn't layout/ (layout-v23)


def mapper():
    c = code(SRC + '/com/misano/leannutri/DataBinderMapperImpl.java')
    idx_to_num = {int(m.group(2)): int(m.group(1)) for m in re.finditer(r'layoutIds\.put\(\s*(\d+)\s*,\s*(\d+)\s*\)', c)}
    out = []
    for m in re.finditer(r'case\s+(\d+)\s*:\s*\{\s*if\s*\("(layout(?:-v\d+)?)/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return\s+new\s+([\w.]+)\(', c):
        ix = int(m.group(1))
        if m.group(2) != 'layout':
            FOLDERS[m.group(3)] = m.group(2)
        out.append((idx_to_num[ix], m.group(3), m.group(4).rsplit('.', 1)[-1]))
    return out
